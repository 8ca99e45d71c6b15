// Stand-in for Forge's class of this name (47), not its code.
package net.minecraftforge.common;

import net.minecraft.world.entity.LivingEntity;

public class ForgeHooks {
	/** Forge posts a jump event here; nothing in this stand-in listens for it. */
	public static void onLivingJump(LivingEntity entity) {
	}
}
