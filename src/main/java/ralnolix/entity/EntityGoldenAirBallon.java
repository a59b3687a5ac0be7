/*
 * Registers a small flying creature entity under a fixed id and name, and on the client binds it
 * to a RenderLiving drawn with the box model defined below and one texture. The entity uses flying
 * navigation and movement helpers, keeps gravity off, refuses several kinds of damage, and on
 * interaction calls the player's func_184220_m with itself. Each living update passes the entity
 * to ProcedureAirBallonOnEntityTickUpdate through a string-keyed map. Movement follows the first
 * entity in the func_184188_bt list while func_184207_aI holds, and otherwise runs the superclass
 * movement with smaller step and air-control values.
 */
package ralnolix.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
import ralnolix.procedure.ProcedureAirBallonOnEntityTickUpdate;

@ElementsRalnolixMod.ModElement.Tag
public class EntityGoldenAirBallon extends ElementsRalnolixMod.ModElement {
	public static final int ENTITYID = 9;
	public static final int ENTITYID_RANGED = 10;

	public EntityGoldenAirBallon(ElementsRalnolixMod instance) {
		super(instance, 151);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder runs only when the collected list is
		// consumed, not during initElements itself.
		elements.entities.add(() -> {
			// tracker(64, 3, true) gives a 64-block tracking range and an update every 3 ticks,
			// and turns on velocity updates.
			return EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("ralnolix", "golden_air_ballon"), ENTITYID).name("golden_air_ballon")
					.tracker(64, 3, true).egg(-1, -1).build();
		});
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator itr = in.iterator();
		ArrayList list = new ArrayList();
		while (itr.hasNext()) {
			list.add(itr.next());
		}
		return (Biome[])list.toArray(new Biome[list.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This runs only on the client; the 0.5f passed to RenderLiving is the shadow size, and
		// the texture location is rebuilt on each lookup.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> {
					return new RenderLiving(renderManager, new Modelballon_air(), 0.5f) {
						@Override
						protected ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("ralnolix:textures/golden_air_ballon.png");
						}
					};
				});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.5f, 0.25f);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
			// These two assignments must follow super(world), which builds the entity's default
			// navigator and move helper; assigning them earlier would have them overwritten.
			field_70699_by = new PathNavigateFlying(this, world);
			field_70765_h = new EntityFlyHelper(this);
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		@Override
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
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Arrow and potion sources are matched by the type of func_76364_f, and the four
			// constants by identity, so only those shared DamageSource instances are refused;
			// every other source is handled by the superclass.
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(EntityPlayer sourceentity, EnumHand hand) {
			// The interaction is reported as handled with true whatever the superclass returned.
			super.func_184645_a(sourceentity, hand);
			sourceentity.func_184220_m(this);
			return true;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			{
				// A new map is built on every update, and it carries only the entity itself under
				// the key "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				ProcedureAirBallonOnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first four lookups is null-checked and set only if present.
			// field_193334_e is registered first on the next line, so the lookup after it finds
			// the attribute without a check.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.5);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// This reasserts the flag after each superclass tick, and the override at the end of
			// the class forces true on every call as well.
			this.func_189654_d(true);
		}

		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}

		@Override
		public void func_191986_a(float strafe, float vertical, float forward) {
			// Only the first listed entity steers; with an empty list entity is null.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// steered by the rider's facing and movement input
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;
				if (entity instanceof EntityLivingBase) {
					// The speed comes from the field_111263_d attribute (0.5 from the setup
					// above), and the rider's strafe and forward inputs drive the move with the
					// vertical input fixed at 0.
					this.func_70659_e(
							(float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward1 = ((EntityLivingBase) entity).field_191988_bg;
					float strafe1 = ((EntityLivingBase) entity).field_70702_br;
					super.func_191986_a(strafe1, 0, forward1);
				}
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				// Example: a horizontal move of 0.1 gives f1 = 0.4, so from 0 field_70721_aZ rises
				// to 0.16. A move of 0.3 gives 1.2, which is clamped to 1, giving 0.4.
				// field_184619_aG keeps summing the result.
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f1 > 1.0F) {
					f1 = 1.0F;
				}
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Without a steering rider the step height drops to 0.5 and the air-control value
				// to 0.02, then the original inputs go unchanged to the superclass.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_191986_a(strafe, vertical, forward);
			}
		}

		// gravity stays disabled whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}
	}

	public static class Modelballon_air extends ModelBase {
		private final ModelRenderer bone;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone2;
		private final ModelRenderer bb_main;

		public Modelballon_air() {
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 8.2F, 0.0F);
			// ModelBox takes a UV offset, a corner, then sizes. The four 1-thick walls run from y
			// 8.2 - 0.2 = 8.0 to 24.0 around the pivot, and the 16 by 1 by 16 floor sits at 8.2 +
			// 14.8 = 23.0 to 24.0.
			bone.field_78804_l.add(new ModelBox(bone, 26, 0, -9.0F, -0.2F, -9.0F, 18, 16, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 26, 0, -9.0F, -0.2F, 8.0F, 18, 16, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 15, 8.0F, -0.2F, -8.0F, 1, 16, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 15, -9.0F, -0.2F, -8.0F, 1, 16, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 47, -8.0F, 14.8F, -8.0F, 16, 1, 16, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-9.0F, 8.0F, 9.0F);
			// 0.7854 is π/4 and 3.1416 is π, so each 1 by 20 by 1 rod is turned a quarter-turn
			// diagonal at its corner pivot, (±9, 8, ±9).
			setRotationAngle(bone3, -0.4363F, -0.7854F, 0.0F);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -0.5F, -18.0F, -0.5F, 1, 20, 1, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(9.0F, 8.0F, -9.0F);
			setRotationAngle(bone4, 2.7053F, 0.7854F, -3.1416F);
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 0, -0.5F, -18.0F, -0.5F, 1, 20, 1, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(9.0F, 8.0F, 9.0F);
			setRotationAngle(bone5, -0.4363F, 0.7854F, 0.0F);
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 0, -0.5F, -18.0F, -0.5F, 1, 20, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-9.0F, 8.0F, -9.0F);
			setRotationAngle(bone2, 2.7053F, -0.7854F, 3.1416F);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -0.5F, -18.0F, -0.5F, 1, 20, 1, 0.0F, false));

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// The 32-unit cube spans y 24 - 64 = -40 to -8, so it sits above the basket, which
			// starts at 8.0.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 64, -16.0F, -64.0F, -16.0F, 32, 32, 32, 0.0F, false));
		}

		/**
		 * Every part is drawn at the same scale, so a part added in the constructor must also
		 * be rendered here.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			bone.func_78785_a(scale);
			bone3.func_78785_a(scale);
			bone4.func_78785_a(scale);
			bone5.func_78785_a(scale);
			bone2.func_78785_a(scale);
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
