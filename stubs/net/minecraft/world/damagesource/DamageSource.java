// Stand-in for Minecraft's class of this name (1.20.1, SRG names), not its code.
package net.minecraft.world.damagesource;


import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

/** A damage type with the entity that dealt it and the one that caused it. */
public class DamageSource {
	private final ResourceKey<DamageType> type;
	private final Entity directEntity;
	private final Entity causingEntity;

	public DamageSource(ResourceKey<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(ResourceKey<DamageType> type) {
		this(type, null, null);
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type == key;
	}

	public boolean m_269533_(TagKey<DamageType> tag) {
		return tag == DamageTypeTags.f_268745_ && (type == DamageTypes.f_268631_ || type == DamageTypes.f_268468_);
	}

	public Entity m_7639_() {
		return causingEntity;
	}

	public Entity m_7640_() {
		return directEntity;
	}
}
