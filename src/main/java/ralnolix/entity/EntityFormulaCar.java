/*
 * Registers a rideable creature entity under the ralnolix domain with id 25, gives it a
 * client-side renderer built from a box model and one fixed texture, and sets its stats, sounds,
 * damage filtering and ride handling. initElements queues a builder supplier for EntityCustom, and
 * preInit, on the client only, pairs that same class with a RenderLiving that draws
 * Modelformula_cart. EntityCustom seats any player who interacts with it as a passenger. Each tick
 * its movement method reads the first passenger to steer and drive the car, and uses ordinary
 * creature movement when the ridden check fails. The model hangs every box on one part and draws
 * that part without changing its angles.
 */
package ralnolix.entity;

import java.util.ArrayList;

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
import net.minecraft.entity.projectile.EntityPotion;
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

@ElementsRalnolixMod.ModElement.Tag

public class EntityFormulaCar extends ElementsRalnolixMod.ModElement {
	/**
	 * Numeric entity id passed together with the formula_car resource location when the entry is
	 * built.
	 */
	public static final int ENTITYID = 25;
	public static final int ENTITYID_RANGED = 26;

	public EntityFormulaCar(ElementsRalnolixMod instance) {
		super(instance, 154);
	}

	@Override
	public void initElements() {
		// The lambda delays building the entry until the element list is processed. tracker(64, 3,
		// true) sets the tracking range in blocks and the update interval in ticks, and turns on
		// velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)

				.id(new ResourceLocation("ralnolix", "formula_car"), ENTITYID).name("formula_car")

				.tracker(64, 3, true).build());
	}

	/**
	 * Copies every biome the registry's iterator yields into an array, in iteration order. An
	 * empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		java.util.Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Marked client-only because it registers a renderer, and renderers exist only on the client.
	 */
	@SideOnly(Side.CLIENT)

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// Each renderer gets its own model instance, and 0.5f is the shadow size.
			return new RenderLiving(renderManager, new Modelformula_cart(), 0.5f) {
				// Returns the same texture for every entity, whatever its state.
				protected ResourceLocation func_110775_a(Entity entity) {
					// The domain:path form resolves to textures/formula_car.png in the
					// ralnolix domain.
					return new ResourceLocation("ralnolix:textures/formula_car.png");
				}
			};
		});

	}

	/**
	 * Creature with no AI tasks beyond the parent's. It is driven by a player through its movement
	 * override.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);

			this.func_70105_a(0.5f, 0.5f);

			this.field_70728_aV = 0;

			this.field_70178_ae = false;

			this.func_94061_f(false);

			this.func_110163_bv();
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

		/**
		 * Each sound is looked up by name in the SoundEvent registry every time it is requested;
		 * none is held in a field.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.anvil.hit"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.blaze.death"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * Damage is ignored, with false returned, when its immediate source is a thrown potion or
		 * it is either of two fixed damage sources. All other damage goes through the parent's
		 * normal handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			super.func_184645_a(entity, hand);
			entity.func_184220_m(this);
			return true;

		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		// When ridden, the car follows the rider's facing and forward input
		@Override
		public void func_191986_a(float sideways, float up, float fwd) {
			// Null when nobody rides. The ridden branch below takes this first passenger as the
			// driver.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// Copies the rider's facing into the car's current, previous, body and head
				// angles, so the car turns at once with the rider. The pitch is halved.
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// Reads the speed as it stood before this tick's reset below, so the reset takes
				// effect one tick later. With the attribute at 0.5, this gives 0.5 * 0.15 = 0.075.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;
				if (entity instanceof EntityLivingBase) {
					// Only a living rider drives the car. Speed is reset from the attribute,
					// strafe and vertical input are forced to zero, and only the rider's forward
					// input moves the car.
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward = ((EntityLivingBase) entity).field_191988_bg;
					float strafe = 0.00F;
					super.func_191986_a(strafe, 0, forward);
				}
				// The limb swing is recomputed by hand from the horizontal distance moved this
				// tick. Example: a move of 0.1 blocks gives f1 = 0.4, and a previous swing amount
				// of 0 moves 40% of the way toward it, to 0.16, which is then added to the running
				// swing position. Any move of 0.25 blocks or more clamps f1 to 1.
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
				// Restores the unridden values and passes the original inputs through, so an empty
				// car moves like a normal creature.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_191986_a(sideways, up, fwd);
			}
		}
	}

	/**
	 * Box model on a 256 by 256 texture. Every box hangs off a single part pivoted at (6, 22,
	 * -24), so all box coordinates are relative to that point.
	 */
	public static class Modelformula_cart extends ModelBase {
		private final ModelRenderer bone;

		public Modelformula_cart() {
			field_78090_t = 256;
			field_78089_u = 256;

			bone = new ModelRenderer(this);
			bone.func_78793_a(6.0F, 22.0F, -24.0F);
			// The arguments are the texture offsets u and v, the x, y and z origin, then width,
			// height, depth, inflation and the mirror flag.
			bone.field_78804_l.add(new ModelBox(bone, 0, 146, -10.0F, -14.0F, 28.0F, 8, 12, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 64, -12.0F, -2.0F, 18.0F, 12, 2, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 124, 90, -14.0F, -14.0F, 16.0F, 16, 14, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 88, 90, -14.0F, -14.0F, 30.0F, 16, 14, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 32, -12.0F, -14.0F, 32.0F, 12, 14, 14, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 76, 64, 0.0F, -14.0F, 18.0F, 2, 14, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 48, 64, -14.0F, -14.0F, 18.0F, 2, 14, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 32, -26.0F, -14.0F, 2.0F, 8, 16, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 88, 0, 5.0F, -14.0F, 30.0F, 10, 16, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 140, 0, -27.0F, -14.0F, 30.0F, 10, 16, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 34, 160, -17.0F, -8.0F, 36.0F, 5, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 160, 0.0F, -8.0F, 36.0F, 5, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 80, 146, 0.0F, -8.0F, 8.0F, 6, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 60, 146, -18.0F, -8.0F, 8.0F, 6, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 52, 32, 6.0F, -14.0F, 2.0F, 8, 16, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 40, 146, 12.0F, -6.0F, -8.0F, 2, 6, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -24.0F, -2.0F, -8.0F, 36, 2, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 146, -26.0F, -6.0F, -8.0F, 2, 6, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 32, 134, -12.0F, -6.0F, 0.0F, 12, 6, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 64, 134, -12.0F, -4.0F, -4.0F, 12, 2, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 68, 120, -12.0F, -8.0F, 4.0F, 12, 8, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 68, 106, -12.0F, -10.0F, 8.0F, 12, 10, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 106, -12.0F, -12.0F, 12.0F, 12, 12, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 120, 134, -10.0F, -22.0F, 31.0F, 8, 8, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 96, 134, -10.0F, -10.0F, 46.0F, 8, 8, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 146, -10.0F, -20.0F, 35.0F, 8, 6, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 52, 160, -10.0F, -18.0F, 37.0F, 8, 4, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 52, 166, -10.0F, -16.0F, 39.0F, 8, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 168, 1.0F, -2.0F, 46.0F, 1, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 172, -14.0F, -2.0F, 46.0F, 1, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 110, 160, -14.0F, -4.0F, 46.0F, 1, 2, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 50, 106, 1.0F, -26.0F, 46.0F, 1, 20, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 32, 106, -14.0F, -26.0F, 46.0F, 1, 20, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 44, 90, -13.0F, -26.0F, 46.0F, 14, 1, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 90, -13.0F, -22.0F, 46.0F, 14, 1, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 104, 64, -13.0F, -18.0F, 46.0F, 14, 1, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 72, 160, 1.0F, -6.0F, 46.0F, 1, 2, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 100, 160, 1.0F, -4.0F, 46.0F, 1, 2, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 86, 160, -14.0F, -6.0F, 46.0F, 1, 2, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 6, 168, 0.0F, -8.0F, 44.0F, 2, 8, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 14, 168, -14.0F, -8.0F, 44.0F, 2, 8, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 134, -10.0F, -4.0F, 20.0F, 8, 2, 8, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Drawing the one part draws all of its boxes. Only scale affects drawing here.
			bone.func_78785_a(scale);
		}

		/**
		 * Writes a part's x, y and z rotation angles directly, in radians.
		 */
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
