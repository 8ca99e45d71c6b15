/*
 * Places a rainbow slime from a bucket item and shows the slime's stored potion effect in the
 * tooltip. On server-side use against a block, m_6225_ spawns the slime beside the clicked spot
 * and copies the optional "PotionColor" int from the stack's tag onto it. It then plays a sound
 * and, for a player whose f_35937_ flag is false, swaps one bucket for an Items.f_42446_ stack.
 * The tooltip reads the same tag and maps the color through a fixed table to a translation key.
 */
package net.mcreator.ezunbound.item;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.ezunbound.entity.RainbowSlimeEntity;
import net.mcreator.ezunbound.init.EzUnboundModEntities;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class RainbowSlimeBucketItem extends Item {
    public RainbowSlimeBucketItem() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        // Client-side calls, and any level that is not a ServerLevel, skip straight to CONSUME, so
        // only the server spawns the slime and changes the stack.
        if (!world.m_5776_() && world instanceof ServerLevel server) {
            BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
            ItemStack itemstack = context.m_43722_();

            // The stack and player are passed along with MobSpawnType.BUCKET. A null result leaves
            // the stack untouched and also ends in CONSUME.
            RainbowSlimeEntity entity = EzUnboundModEntities.RAINBOW_SLIME.get().m_20592_(server, itemstack, context.m_43723_(), pos, MobSpawnType.BUCKET, true, false);
            if (entity != null) {
                // Tamaño mínimo
                entity.m_7839_(1, true);

                // Si la cubeta guarda un color de poción, se lo pasamos al slime
                if (itemstack.m_41782_() && itemstack.m_41783_().m_128441_("PotionColor")) {
                    // Without the tag, the slime keeps its own color. The int is copied as-is, so
                    // a value that is not in the tooltip table still reaches the entity.
                    entity.setPotionColor(itemstack.m_41783_().m_128451_("PotionColor"));
                }

                world.m_5594_(null, pos, SoundEvents.f_11778_, SoundSource.NEUTRAL, 1.0F, 1.0F);

                // context.m_43723_() can be null, and then nothing is taken or given.
                if (context.m_43723_() != null && !context.m_43723_().m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                    context.m_43723_().m_36356_(new ItemStack(Items.f_42446_));
                }
                return InteractionResult.SUCCESS;
            }
        }
        // Also reached after a failed spawn, not only on the client.
        return InteractionResult.CONSUME;
    }

    // === TOOLTIP ===
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltipList, TooltipFlag flag) {
        super.m_7373_(stack, world, tooltipList, flag);

        // Same tag check as the use method. A stack without "PotionColor" gets only the base
        // tooltip lines.
        if (stack.m_41782_() && stack.m_41783_().m_128441_("PotionColor")) {
            int color = stack.m_41783_().m_128451_("PotionColor");

            tooltipList.add(Component.m_237115_("tooltip.ez_unbound.contents").m_130940_(ChatFormatting.GRAY).m_7220_(Component.m_237115_(getTranslationKeyFromColor(color)).m_130940_(ChatFormatting.AQUA)));
        }
    }

    // --- DICCIONARIO DE COLORES ---
    private String getTranslationKeyFromColor(int color) {
        // Exact match only: 0x00FF00 gives the poison key, while a near value such as 0x00FF01
        // falls to the unknown key.
        return switch (color) {
            case 0x00FF00 -> "slime_effect.ez_unbound.poison"; // Poison
            case 0xFF0000 -> "slime_effect.ez_unbound.healing"; // Healing
            case 0x22FF88 -> "slime_effect.ez_unbound.jump_boost"; // Leaping
            case 0x330000 -> "slime_effect.ez_unbound.harming"; // Harming
            case 0xFFFF00 -> "slime_effect.ez_unbound.fire_resistance"; // Fire Res
            case 0xFFFFFF -> "slime_effect.ez_unbound.invisibility"; // Invis
            case 0xAAFFFF -> "slime_effect.ez_unbound.water_breathing"; // Water Breath
            case 0x9D31FF -> "slime_effect.ez_unbound.resistance"; // Resistance
            case 0xF858FF -> "slime_effect.ez_unbound.regeneration"; // Regen
            case 0x0000FF -> "slime_effect.ez_unbound.night_vision"; // Night Vision
            case 0x555555 -> "slime_effect.ez_unbound.blindness"; // Blindness
            default -> "slime_effect.ez_unbound.unknown";
        };
    }
}
