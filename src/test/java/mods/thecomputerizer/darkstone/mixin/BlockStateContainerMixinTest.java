/*
 * Checks a mixin's two light-value injectors by setting its private block field through
 * reflection, then calling each with a fresh cancellable callback preset to 15, once per block
 * type.
 */
package mods.thecomputerizer.darkstone.mixin;

import java.lang.reflect.*;
import net.minecraft.block.*;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import static org.junit.Assert.assertEquals;

public class BlockStateContainerMixinTest {

    @Test
    public void redstoneGivesNoLight() throws Exception {
        BlockStateContainerMixin state = new BlockStateContainerMixin();
        Field field = state.getClass().getDeclaredField("block");
        field.setAccessible(true);
        Method[] injectors = state.getClass().getDeclaredMethods();
        // Exactly two declared methods are expected, so adding any other method to the mixin
        // breaks this count.
        assertEquals(2, injectors.length);
        for(Method injector : injectors) {
            injector.setAccessible(true);
            for(Block block : new Block[]{new BlockRedstoneTorch(), new BlockRedstoneWire(), new BlockRedstoneRepeater(),
                    new BlockRedstoneComparator(), new BlockCompressedPowered(), new BlockRedstoneWire() {}, new Block()}) {
                field.set(state, block);
                CallbackInfoReturnable<Integer> cir = new CallbackInfoReturnable<>("getLightValue", true, 15);
                // A one-parameter injector takes only the callback; the other takes world,
                // position and callback, and gets a null world here.
                if(injector.getParameterCount() == 1) injector.invoke(state, cir);
                else injector.invoke(state, null, new BlockPos(), cir);
                // The expected light depends on the exact class: a plain Block expects 15
                // uncancelled, while every subclass, the anonymous wire subclass included, expects
                // 0 and a cancel.
                int light = block.getClass() == Block.class ? 15 : 0;
                assertEquals(light == 0, cir.isCancelled());
                assertEquals(light, (int)cir.getReturnValue());
            }
        }
    }
}
