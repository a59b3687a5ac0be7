// Stand-in for Minecraft 1.12.2 (not the real game): item tags are not modelled; the type is
// here for the signatures that take one.
package net.minecraft.nbt;

public class NBTTagCompound {
}
