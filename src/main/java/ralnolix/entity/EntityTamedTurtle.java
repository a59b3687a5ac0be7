/*
 * Registers a rideable tamed turtle and, on the client, gives it a renderer with an animated box
 * model and a fixed texture. initElements queues the entity entry, and preInit binds EntityCustom
 * to a RenderLiving built on Modeltamed_turtle. The entity class sets its attributes, filters one
 * damage source, returns the item of ItemMagmaQuartz.block from func_146068_u and steers from its
 * rider. Two procedures receive position and world through string-keyed maps: one after each
 * player interaction and one after every func_70030_z call. The model turns the head and swings
 * four legs from the values the renderer passes to func_78087_a.
 */
package ralnolix.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ralnolix.ElementsRalnolixMod;
import ralnolix.item.ItemMagmaQuartz;
import ralnolix.procedure.ProcedureMagmaTurtleOnEntityTickUpdate;
import ralnolix.procedure.ProcedureTamedTurtleRightClickedOnEntity;

@ElementsRalnolixMod.ModElement.Tag 
public class EntityTamedTurtle extends ElementsRalnolixMod.ModElement {
	/**
	 * Numeric id given to the entity builder in initElements, together with the "tamed_turtle"
	 * resource name.
	 */
	public static final int ENTITYID = 29;
	public static final int ENTITYID_RANGED = 30;

	public EntityTamedTurtle(ElementsRalnolixMod instance) {
		super(instance, 156);
	}

	@Override
	public void initElements() {
		// The lambda defers building the entry until the supplier in elements.entities is called;
		// the id ResourceLocation and the name string both read tamed_turtle, and tracker(64, 3,
		// true) gives a range of 64, a 3-tick interval and velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("ralnolix", "tamed_turtle"), ENTITYID).name("tamed_turtle")
				.tracker(64, 3, true).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * SideOnly(Side.CLIENT) keeps this method off a dedicated server, so rendering classes are
	 * only referenced on the client.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modeltamed_turtle(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					// The entity argument is ignored, so every turtle uses this one texture
					// whatever its state.
					return new ResourceLocation("ralnolix:textures/tamed_turtle.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// The 1.125 here is taller than the snail's 0.875, and field_70178_ae is set true
			// where the snail sets it false.
			func_70105_a(0.5f, 1.125f);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			// A one-item stack is created only so func_77973_b can read back its item, so the
			// result is the item of ItemMagmaQuartz.block; the count of 1 does not affect the
			// returned Item.
			return new ItemStack(ItemMagmaQuartz.block, 1).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.anvil.hit"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.blaze.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Only this one source is rejected, matched by identity, and returning false means it
			// never reaches super; the snail rejects two more.
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// The result of super is ignored and true is returned in every case.
			super.func_184645_a(entity, hand);
			// Called before the procedure, so the procedure runs after the player's func_184220_m
			// has been applied with this turtle.
			entity.func_184220_m(this);
			// The (int) cast truncates toward zero, so -0.5 becomes 0 rather than -1; y and z
			// behave the same way.
			int x = (int) (field_70165_t);
			int y = (int) (field_70163_u);
			int z = (int) (field_70161_v);
			{
				// The procedure's only argument is this map, keyed entity, x, y, z and world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureTamedTurtleRightClickedOnEntity.executeProcedure($_dependencies);
			}
			return true;
		}

		@Override
		public void func_70030_z() {
			// super runs first, then the tick procedure; its map holds x, y, z and world but no
			// entity key, so the turtle itself is not passed.
			super.func_70030_z();
			int x = (int) (field_70165_t);
			int y = (int) (field_70163_u);
			int z = (int) (field_70161_v);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureMagmaTurtleOnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// This matches the snail's setup except that field_111263_d is 0.04 instead of 0.03.
			// Each null check skips an attribute missing from the map, and the 0.04 is the value
			// func_70659_e receives on each ridden tick.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.04);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		// While ridden, the turtle follows the rider's facing and movement input
		@Override
		public void func_191986_a(float moveStrafe, float moveVertical, float moveForward) {
			// The rider is the first entry of func_184188_bt; entity is null only when
			// func_184207_aI is false, and the unridden branch never touches it.
			Entity entity = this.func_184207_aI() ? this.func_184188_bt().get(0) : null;
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// field_70125_A takes half the rider's value, so 30 becomes 15, and func_70101_b
				// then applies it with the copied field_70177_z.
				this.field_70125_A = entity.field_70125_A * 0.5f;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// func_70689_ay is read before this tick's func_70659_e call, so it reflects the
				// value stored before that call.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1f;
				// Only a living rider supplies input; with any other passenger super.func_191986_a
				// is skipped and the turtle turns but takes no travel step.
				if (entity instanceof EntityLivingBase) {
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					// Both strafe and forward come from the rider, so the turtle can move
					// sideways, unlike the snail, which zeroes strafe; vertical input is always 0.
					moveStrafe = ((EntityLivingBase) entity).field_70702_br;
					moveVertical = 0f;
					moveForward = ((EntityLivingBase) entity).field_191988_bg;
					super.func_191986_a(moveStrafe, moveVertical, moveForward);
				}
				// The smoothed value is updated after any travel. The horizontal step is scaled by
				// 4 and capped at 1, then field_70721_aZ moves 40% of the way toward it. For
				// example, a 0.2 step gives 0.8, which takes a value of 0.5 to 0.62, and
				// field_184619_aG then adds 0.62.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f1 > 1.0F) {
					f1 = 1.0F;
				}
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Unridden, the ridden-only values are reset and the original inputs go to super
				// unchanged.
				this.field_70138_W = 0.5f;
				this.field_70747_aH = 0.02f;
				super.func_191986_a(moveStrafe, moveVertical, moveForward);
			}
		}
	}

	/**
	 * Builds a seven-part turtle: four legs, a body with one child, and a head; func_78087_a
	 * re-poses the head and legs every frame from the renderer's arguments.
	 */
	public static class Modeltamed_turtle extends ModelBase {
		private final ModelRenderer left1;
		private final ModelRenderer left2;
		private final ModelRenderer right1;
		private final ModelRenderer right2;
		private final ModelRenderer body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer head;

		public Modeltamed_turtle() {
			field_78090_t = 64;
			field_78089_u = 64;

			left1 = new ModelRenderer(this);
			// The legs pivot at y=18 at the corners (±6, ±6), and each box hangs 6 units down from
			// its pivot, so changing field_78795_f swings a leg about its top.
			left1.func_78793_a(6.0F, 18.0F, -6.0F);
			left1.field_78804_l.add(new ModelBox(left1, 0, 46, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			left2 = new ModelRenderer(this);
			left2.func_78793_a(6.0F, 18.0F, 6.0F);
			left2.field_78804_l.add(new ModelBox(left2, 0, 46, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			right1 = new ModelRenderer(this);
			right1.func_78793_a(-6.0F, 18.0F, -6.0F);
			// Right legs use texture offset (48, 46) and left legs (0, 46), so the two sides
			// sample different regions of the 64 by 64 sheet.
			right1.field_78804_l.add(new ModelBox(right1, 48, 46, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			right2 = new ModelRenderer(this);
			right2.func_78793_a(-6.0F, 18.0F, 6.0F);
			right2.field_78804_l.add(new ModelBox(right2, 48, 46, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 16.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -7.0F, 0.0F, -7.0F, 14, 6, 14, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 40, -8.0F, -8.0F, -8.0F, 16, 8, 16, 0.0F, false));
			// This side box spans x 8..11 and z -4..4; cube_r1 copies it, and its 3.1416 turn
			// about the second axis places the copy at x -11..-8, z -4..4.
			body.field_78804_l.add(new ModelBox(body, 42, 24, 8.0F, -8.0F, -4.0F, 3, 8, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 20, -8.0F, -9.0F, -3.0F, 16, 1, 6, 0.0F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// cube_r1 is a child of body, so it is drawn through body and is not listed in
			// func_78088_a.
			body.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 3.1416F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 42, 24, 8.0F, -8.0F, -4.0F, 3, 8, 8, 0.0F, false));

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 19.0F, -7.0F);
			// The final true sets this box's mirror flag, the only mirrored box in the model.
			head.field_78804_l.add(new ModelBox(head, 0, 27, -4.0F, -3.0F, -7.0F, 8, 6, 7, 0.0F, true));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Six root parts are rendered with one scale; cube_r1 is reached through body.
			left1.func_78785_a(scale);
			left2.func_78785_a(scale);
			right1.func_78785_a(scale);
			right2.func_78785_a(scale);
			body.func_78785_a(scale);
			head.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
			// Dividing by 180/π converts degrees to radians, so a netHeadYaw of 90 becomes about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// right1 is offset from left1 by pi, so the two swing in opposite directions. Every
			// swing is scaled by limbSwingAmount, so 0 leaves the legs still.
			this.right1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The back pair uses limbSwing at factor 1.0 with opposite signs, so right2 and left2
			// swing against each other but at a different rate from the front pair's 0.6662.
			this.right2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.left1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
