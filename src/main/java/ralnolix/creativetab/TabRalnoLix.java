package ralnolix.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ralnolix.ElementsRalnolixMod;
import ralnolix.item.ItemMusket;

/**
 * The mod's creative tab. Its sort id is the lowest, so the tab exists before any item is built.
 */
@ElementsRalnolixMod.ModElement.Tag
public class TabRalnoLix extends ElementsRalnolixMod.ModElement {
	public static CreativeTabs tab;

	public TabRalnoLix(ElementsRalnolixMod instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabralno_lix") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ItemMusket.block, 1);
			}
		};
	}
}
