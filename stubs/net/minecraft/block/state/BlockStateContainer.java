// Stand-in for Minecraft's class.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockStateContainer {
    public static class StateImplementation {
        private final Block block;
        public StateImplementation(Block block) {
            this.block = block;
        }
        /**
         * Both getters read the block's lightValue field directly, and the second ignores world
         * and pos; Minecraft's versions ask the block instead.
         */
        public int getLightValue() {
            return this.block.lightValue;
        }
        public int getLightValue(IBlockAccess world, BlockPos pos) {
            return this.block.lightValue;
        }
    }
}
