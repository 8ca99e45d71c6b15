// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.LinkedHashSet;

/**
 * Goals in priority order. Each tick a running goal that can't continue is stopped, an idle goal
 * (not just stopped) that can be used is started, and the running ones are ticked. Among goals that
 * share a flag, a goal starts only when none of the same or a higher priority runs, and it stops any
 * lower one.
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
		List<WrappedGoal> stopped = goals.stream().filter(g -> g.running && !g.m_26015_().m_8045_()).toList();
		stopped.forEach(this::stop);
		for (WrappedGoal wrapped : List.copyOf(goals)) {
			if (wrapped.running || stopped.contains(wrapped) || !goals.contains(wrapped))
				continue;
			if (goals.stream().anyMatch(g -> g.running && conflict(g, wrapped) && g.m_26012_() <= wrapped.m_26012_()))
				continue;
			if (wrapped.m_26015_().m_8036_()) {
				goals.stream().filter(g -> g.running && conflict(g, wrapped)).forEach(this::stop);
				wrapped.running = true;
				wrapped.m_26015_().m_8056_();
			}
		}
		for (WrappedGoal wrapped : List.copyOf(goals))
			if (wrapped.running)
				wrapped.m_26015_().m_8037_();
	}

	private boolean conflict(WrappedGoal a, WrappedGoal b) {
		return !Collections.disjoint(a.m_26015_().m_7684_(), b.m_26015_().m_7684_());
	}

	private void stop(WrappedGoal wrapped) {
		wrapped.running = false;
		wrapped.m_26015_().m_8041_();
	}
}
