/*
 * Registers a rideable tamed snail with Forge and, on the client, gives it a renderer that draws a
 * static box model with a fixed texture. initElements queues an entity entry for EntityCustom, and
 * preInit binds that same class to a RenderLiving built on Modelsnail_chest. EntityCustom sets its
 * base attributes in func_110147_ax and ignores three damage sources. When a player interacts with
 * it, it calls the player's func_184220_m with itself and runs
 * ProcedureSnailChestRightClickedOnEntity. In func_191986_a it steers from the first entry of its
 * passenger list, and the movement-speed attribute set at setup is the value read back on every
 * ridden tick.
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
import ralnolix.procedure.ProcedureSnailChestRightClickedOnEntity;

@ElementsRalnolixMod.ModElement.Tag
public class EntityTamedSnail extends ElementsRalnolixMod.ModElement {
	/**
	 * Numeric id handed to the entity builder in initElements, together with the "tamed_snail"
	 * resource name.
	 */
	public static final int ENTITYID = 15;
	public static final int ENTITYID_RANGED = 16;

	public EntityTamedSnail(ElementsRalnolixMod instance) {
		super(instance, 153);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than a built entry, so EntityEntryBuilder only runs when
		// elements.entities is consumed; tracker(64, 3, true) sets a tracking range of 64, an
		// update interval of 3 ticks and velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("ralnolix", "tamed_snail"), ENTITYID).name("tamed_snail")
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
	 * SideOnly(Side.CLIENT) strips this method on a dedicated server, so the renderer and model
	 * classes are only referenced on the client.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// 0.5f is the shadow radius. The texture path resolves under the "ralnolix"
			// assets domain.
			return new RenderLiving(renderManager, new Modelsnail_chest(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ralnolix:textures/snail_chest.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.5f, 0.875f);
			field_70728_aV = 0;
			field_70178_ae = false;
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
			return null;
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
			// Sources are compared by identity with the shared DamageSource constants, and
			// returning false before super means none of these three reaches the base handling;
			// every other source passes through with its amount unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// The base result is discarded and the method returns true in every case, so the
			// interaction counts as handled even when super did nothing.
			super.func_184645_a(entity, hand);
			// This comes before the procedure, so the procedure runs after func_184220_m has been
			// applied to the player with this snail.
			entity.func_184220_m(this);
			// The cast truncates toward zero rather than flooring, so a position of -3.7 gives -3,
			// not -4.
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
				ProcedureSnailChestRightClickedOnEntity.executeProcedure($_dependencies);
			}
			return true;
		}

		@Override
		protected void func_110147_ax() {
			// Each attribute is looked up and null-checked before its base value is set, so an
			// attribute absent from the map is skipped instead of failing; the 0.03 given to
			// field_111263_d is what func_191986_a passes to func_70659_e on each ridden tick.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.03);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		// While ridden, the snail follows the rider's facing and forward input
		@Override
		public void func_191986_a(float moveStrafe, float moveVertical, float moveForward) {
			// The rider is the first entry of func_184188_bt; entity is null only when
			// func_184207_aI is false, and that branch never dereferences it.
			Entity entity = this.func_184207_aI() ? this.func_184188_bt().get(0) : null;
			if (this.func_184207_aI()) {
				// field_70177_z and field_70126_B both take the rider's field_70177_z, and
				// field_70125_A gets half the rider's value, so 40 becomes 20, before func_70101_b
				// applies the pair.
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5f;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// func_70689_ay is read here before this tick's func_70659_e call, so it sees
				// whatever value was stored before that call.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1f;
				// A non-living rider still sets the facing but gives no input, because
				// super.func_191986_a is skipped and no travel step runs that tick.
				if (entity instanceof EntityLivingBase) {
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					// Strafe is zeroed, so only the rider's field_191988_bg drives movement.
					moveStrafe = 0;
					moveVertical = 0f;
					moveForward = ((EntityLivingBase) entity).field_191988_bg;
					super.func_191986_a(moveStrafe, moveVertical, moveForward);
				}
				// This smoothing runs whether or not super moved the snail. The horizontal
				// distance from the previous position is multiplied by 4 and capped at 1, then
				// field_70721_aZ closes 40% of the gap. For example, a 0.1 step gives 0.4, which
				// takes the value from 0 to 0.16, while a 0.3 step caps at 1.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f1 > 1.0F) {
					f1 = 1.0F;
				}
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				// field_184619_aG adds the smoothed value each tick, so it grows faster while
				// movement continues.
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Unridden, the values forced while ridden are reset and the caller's inputs reach
				// super untouched.
				this.field_70138_W = 0.5f;
				this.field_70747_aH = 0.02f;
				super.func_191986_a(moveStrafe, moveVertical, moveForward);
			}
		}
	}

	/**
	 * Box geometry is built once in the constructor, and func_78087_a sets no part angles of its
	 * own.
	 */
	public static class Modelsnail_chest extends ModelBase {
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r1;

		public Modelsnail_chest() {
			field_78090_t = 64;
			field_78089_u = 64;

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each ModelBox gets its texture offset (u, v), then its corner relative to the part's
			// pivot, then its size; with the pivot at y=24, this first box spans y -13 to -1 and z
			// -5 to 7.
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -5.0F, -13.0F, -5.0F, 10, 12, 12, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 25, -4.0F, -8.0F, -8.0F, 8, 8, 8, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 42, -4.0F, -2.0F, 0.0F, 8, 2, 8, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-2.5F, -33.0F, -6.5F);
			// bone2 and bone are attached under bone3 through func_78792_a, so their pivots are
			// relative to bone3 and they are drawn through it rather than listed in func_78088_a.
			bone3.func_78792_a(bone2);
			// 0.2618 and 0.4363 radians are about 15 and 25 degrees; bone mirrors bone2 with the
			// second angle negated and the x pivot flipped.
			setRotationAngle(bone2, 0.2618F, 0.4363F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -0.5F, 16.1481F, -6.9705F, 1, 8, 1, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(2.5F, -33.0F, -6.5F);
			bone3.func_78792_a(bone);
			setRotationAngle(bone, 0.2618F, -0.4363F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 5, 0, -0.5F, 16.1481F, -6.9705F, 1, 8, 1, 0.0F, false));

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 55, -6.0F, -14.0F, -2.0F, 12, 3, 6, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 33, 25, 5.0F, -11.0F, -3.0F, 3, 8, 8, 0.0F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			bb_main.func_78792_a(cube_r1);
			// A 3.1416 turn about the second axis maps (x, z) to (-x, -z), so this box at x 5..8,
			// z -5..3 lands at x -8..-5, z -3..5, opposite bb_main's other side box.
			setRotationAngle(cube_r1, 0.0F, 3.1416F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 33, 42, 5.0F, -11.0F, -5.0F, 3, 8, 8, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Only the two root parts are rendered here, each with the same scale; the children
			// come through bone3 and bb_main.
			bone3.func_78785_a(scale);
			bb_main.func_78785_a(scale);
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
		}
	}
}
