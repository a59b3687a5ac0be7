/*
 * Registers a slow ground creature that spawns in the biome looked up as "hell", renders it on the
 * client with a four-legged box model and one texture, and drops ItemMagmaQuartz. Player
 * interaction and each living update call separate procedures, passing the entity's position
 * truncated to ints, the world and, for interaction, the player. The model turns the head from the
 * view angles and swings the legs from limbSwing.
 */
package ralnolix.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ralnolix.ElementsRalnolixMod;
import ralnolix.item.ItemMagmaQuartz;
import ralnolix.procedure.ProcedureMagmaTurtleOnEntityTickUpdate;
import ralnolix.procedure.ProcedureMagmaTurtleRightClickedOnEntity;

@ElementsRalnolixMod.ModElement.Tag
public class EntityMagmaTurtle extends ElementsRalnolixMod.ModElement {
	public static final int ENTITYID = 27;
	public static final int ENTITYID_RANGED = 28;

	public EntityMagmaTurtle(ElementsRalnolixMod instance) {
		super(instance, 155);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> {
			// Unlike the balloon entry, no spawn egg is configured here.
			return EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("ralnolix", "magma_turtle"), ENTITYID).name("magma_turtle")
					.tracker(64, 3, true).build();
		});
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The biome is looked up by name at init time, so it must already be registered when init
		// runs.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("hell"))};
		// addSpawn takes a spawn weight of 2 and groups of 1 to 2 in the CREATURE category,
		// limited to the single biome in the array.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 2, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> {
					return new RenderLiving(renderManager, new Modelturtle(), 0.5f) {
						@Override
						protected ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("ralnolix:textures/turtle.png");
						}
					};
				});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.5f, 1f);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Looking idle has priority 1 and wandering priority 2. Lower numbers take precedence
			// in the AI task list, and wandering moves at 0.1 of the speed attribute.
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIWanderAvoidWater(this, 0.1));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected Item func_146068_u() {
			// The one-item stack is built only to read its item back; the count of 1 is not what
			// sets how many drop.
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

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Only field_76367_g is refused, matched by identity; all other damage goes to the
			// superclass.
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(EntityPlayer sourceentity, EnumHand hand) {
			super.func_184645_a(sourceentity, hand);
			// The casts truncate toward zero, not floor: a position x of -3.7 becomes -3 and 3.7
			// becomes 3, so negative coordinates land one block off from the entity's own block.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// Under "entity" the interacting player is passed, not the turtle. The result is
				// true whatever the superclass or the procedure did.
				$_dependencies.put("entity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureMagmaTurtleRightClickedOnEntity.executeProcedure($_dependencies);
			}
			return true;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			{
				// The tick procedure receives only the position and world, with no entity key, so
				// it cannot tell which turtle triggered it.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureMagmaTurtleOnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if its lookup returns non-null; here field_111263_d is
			// 0.04 against the balloon's 0.5.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.04);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
	}

	public static class Modelturtle extends ModelBase {
		private final ModelRenderer left1;
		private final ModelRenderer left2;
		private final ModelRenderer right1;
		private final ModelRenderer right2;
		private final ModelRenderer body;
		private final ModelRenderer head;

		public Modelturtle() {
			field_78090_t = 64;
			field_78089_u = 64;

			left1 = new ModelRenderer(this);
			// Each leg is a 4 by 6 by 4 box hanging from its pivot, so with the pivot at y 18 the
			// leg spans 18 to 24. The pivots sit at (±6, ±6) in x and z.
			left1.func_78793_a(6.0F, 18.0F, -6.0F);
			left1.field_78804_l.add(new ModelBox(left1, 31, 46, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			left2 = new ModelRenderer(this);
			left2.func_78793_a(6.0F, 18.0F, 6.0F);
			left2.field_78804_l.add(new ModelBox(left2, 31, 46, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			right1 = new ModelRenderer(this);
			right1.func_78793_a(-6.0F, 18.0F, -6.0F);
			right1.field_78804_l.add(new ModelBox(right1, 48, 46, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			right2 = new ModelRenderer(this);
			right2.func_78793_a(-6.0F, 18.0F, 6.0F);
			right2.field_78804_l.add(new ModelBox(right2, 48, 46, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 16.0F, 0.0F);
			// With the pivot at y 16, the 14-wide lower slab spans 16 to 22 and the 16-wide shell
			// above it spans 8 to 16.
			body.field_78804_l.add(new ModelBox(body, 0, 25, -7.0F, 0.0F, -7.0F, 14, 6, 14, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -8.0F, -8.0F, -8.0F, 16, 8, 16, 0.0F, false));

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 19.0F, -7.0F);
			// The head box runs from z -7 to 0 in front of its pivot at z = -7, so it covers -14
			// to -7, and it is the only mirrored box.
			head.field_78804_l.add(new ModelBox(head, 0, 46, -4.0F, -3.0F, -7.0F, 8, 6, 7, 0.0F, true));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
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
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The z = -6 legs swing on cos(limbSwing·0.6662), half a turn apart. The z = +6 legs use
			// cos(limbSwing) with opposite signs. limbSwingAmount scales every swing, so when it is 0
			// the legs rest.
			this.right2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.right1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.left1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.left2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * (-1F) * limbSwingAmount;
		}
	}
}
