// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
	/** One of the held stack is used up for the filled one, unless the player builds instantly. */
	public static ItemStack m_41813_(ItemStack empty, Player player, ItemStack filled) {
		if (player.m_150110_().f_35937_) {
			player.m_36356_(filled);
			return empty;
		}
		empty.m_41774_(1);
		if (empty.m_41619_())
			return filled;
		player.m_36356_(filled);
		return empty;
	}
}
