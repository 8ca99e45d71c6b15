// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/** Takes the nearest living entity of the class within follow range that the predicate accepts. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;
	private final Predicate<LivingEntity> selector;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this(mob, targetType, 10, mustSee, false, null);
	}

	/**
	 * Unlike Minecraft's, randomInterval, mustSee and mustReach are ignored here, so the search
	 * runs on every check and needs neither sight nor a path.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
		super(mob);
		this.targetType = targetType;
		this.selector = selector;
	}

	@Override
	public boolean m_8036_() {
		double range = mob.m_21133_(Attributes.f_22277_);
		targetMob = mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(range), this::canTarget).stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
		return targetMob != null;
	}

	private boolean canTarget(LivingEntity e) {
		if (e == mob || !e.m_6084_() || mob.m_7307_(e))
			return false;
		if (e instanceof Player player && (player.m_7500_() || player.m_5833_()))
			return false;
		return selector == null || selector.test(e);
	}
}
