/*
 * Makes redstone torches, wire, repeaters, comparators and compressed powered blocks emit no light
 * by injecting at the start of both block-state light getters and returning zero early for those
 * types; every other block runs the unchanged original code.
 */
package mods.thecomputerizer.darkstone.mixin;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCompressedPowered;
import net.minecraft.block.BlockRedstoneComparator;
import net.minecraft.block.BlockRedstoneRepeater;
import net.minecraft.block.BlockRedstoneTorch;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockStateContainer.StateImplementation.class)
public class BlockStateContainerMixin {

    /**
     * Owning block, shadowed so the instanceof checks can test its class, which also matches
     * subclasses.
     */
    @Shadow @Final private Block block;

    @Inject(at = @At("HEAD"), method = "getLightValue()I", cancellable = true)
    private void darkstone_getLight(CallbackInfoReturnable<Integer> cir) {
        // Setting a return value on the cancellable callback ends the original method at once with
        // 0; otherwise nothing is set and it proceeds normally.
        if(this.block instanceof BlockRedstoneTorch || this.block instanceof BlockRedstoneWire ||
        this.block instanceof BlockRedstoneRepeater || this.block instanceof BlockRedstoneComparator ||
        this.block instanceof BlockCompressedPowered) cir.setReturnValue(0);
    }

    @Inject(at = @At("HEAD"), method = "getLightValue(" +
            "Lnet/minecraft/world/IBlockAccess;" +
            "Lnet/minecraft/util/math/BlockPos;)I", cancellable = true)
    private void darkstone_getLightValueWorld(IBlockAccess world, BlockPos pos, CallbackInfoReturnable<Integer> cir) {
        // Same check as the no-argument getter so both light queries agree; world and pos are not
        // read.
        if(this.block instanceof BlockRedstoneTorch || this.block instanceof BlockRedstoneWire ||
        this.block instanceof BlockRedstoneRepeater || this.block instanceof BlockRedstoneComparator ||
        this.block instanceof BlockCompressedPowered) cir.setReturnValue(0);
    }
}
