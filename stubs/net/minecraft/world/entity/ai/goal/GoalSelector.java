// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.LinkedHashSet;

/**
 * Goals in priority order. Each tick a running goal that can't continue is stopped, the others
 * are ticked; an idle goal that can be used is started and ticked.
 */
public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(WrappedGoal::m_26012_));
	}

	public void m_25363_(Goal goal) {
		for (WrappedGoal wrapped : List.copyOf(goals)) {
			if (wrapped.m_26015_() == goal) {
				if (wrapped.running)
					goal.m_8041_();
				goals.remove(wrapped);
			}
		}
	}

	public Set<WrappedGoal> m_148105_() {
		return new LinkedHashSet<>(goals);
	}

	public void m_25373_() {
		for (WrappedGoal wrapped : List.copyOf(goals)) {
			if (!goals.contains(wrapped))
				continue;
			Goal goal = wrapped.m_26015_();
			if (wrapped.running && !goal.m_8045_()) {
				wrapped.running = false;
				goal.m_8041_();
			} else if (!wrapped.running && goal.m_8036_()) {
				wrapped.running = true;
				goal.m_8056_();
			}
			if (wrapped.running)
				goal.m_8037_();
		}
	}
}
