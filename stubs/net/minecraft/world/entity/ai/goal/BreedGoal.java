// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

/** An animal in love finds a partner of its class in love within 8 blocks; after 60 ticks they breed. */
public class BreedGoal extends Goal {
	private final Animal animal;
	private Animal partner;
	private int loveTime;

	public BreedGoal(Animal animal, double speedModifier) {
		this.animal = animal;
	}

	@Override
	public boolean m_8036_() {
		if (!animal.m_27593_())
			return false;
		partner = animal.m_9236_().m_6443_(animal.getClass(), animal.m_20191_().m_82400_(8.0), a -> a != animal && a.m_27593_()).stream().findFirst().orElse(null);
		return partner != null;
	}

	@Override
	public boolean m_8045_() {
		return partner.m_6084_() && partner.m_27593_() && loveTime < 60;
	}

	@Override
	public void m_8041_() {
		partner = null;
		loveTime = 0;
	}

	@Override
	public void m_8037_() {
		if (++loveTime >= 60 && animal.m_9236_() instanceof ServerLevel level)
			animal.m_27563_(level, partner);
	}
}
