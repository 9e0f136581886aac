/*
 * Runs after KeyboardInput's tick has built the key state and resolves opposing movement keys held
 * together: on each enabled axis only the most recently pressed direction is kept, and the
 * movement vector is recomputed to match. Per-instance fields keep the previous tick's raw keys,
 * to spot new presses, and the last direction pressed per axis. Settings are fetched on every
 * tick, so a toggle takes effect at once.
 */
package com.tallator.snaptap.client.mixin;

import com.tallator.snaptap.client.config.SnapTapConfig;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.client.player.ClientInput;
import net.minecraft.client.player.KeyboardInput;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.phys.Vec2;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyboardInput.class)
public abstract class KeyboardInputMixin extends ClientInput {

    @Unique private boolean snaptap$wasLeft;
    @Unique private boolean snaptap$wasRight;
    @Unique private boolean snaptap$wasForward;
    @Unique private boolean snaptap$wasBackward;

    @Unique private int snaptap$lastHorizontal = 0;
    @Unique private int snaptap$lastVertical   = 0;

    @Inject(method = "tick", at = @At("TAIL"))
    private void snaptap$apply(CallbackInfo ci){
        SnapTapConfig cfg = AutoConfig
                .getConfigHolder(SnapTapConfig.class)
                .getConfig();

        Input in = this.keyPresses;

        // Update last direction when a new key is pressed
        if (in.left() && !snaptap$wasLeft)         snaptap$lastHorizontal = -1;
        if (in.right() && !snaptap$wasRight)       snaptap$lastHorizontal = +1;
        if (in.forward() && !snaptap$wasForward)   snaptap$lastVertical   = +1;
        if (in.backward() && !snaptap$wasBackward) snaptap$lastVertical   = -1;

        boolean left    = in.left();
        boolean right   = in.right();
        boolean forward = in.forward();
        boolean backward= in.backward();

        // Apply SnapTap if enabled in the config
        if(cfg.enabled) {
            if (cfg.horizontalAxis && left && right) {
                // For example, holding left and then pressing right sets lastHorizontal to +1, so
                // left becomes false and right true.
                left = snaptap$lastHorizontal == -1;
                right = !left;
            }
            if (cfg.verticalAxis && forward && backward) {
                forward = snaptap$lastVertical == +1;
                backward = !forward;
            }
        }

        // Rebuild keyPresses only if modified
        if (left != in.left() || right != in.right()
                || forward != in.forward() || backward != in.backward()) {

            // Jump, shift and sprint are copied unchanged.
            this.keyPresses = new Input(forward,
                    backward,
                    left,
                    right,
                    in.jump(),
                    in.shift(),
                    in.sprint());

            // Recalculate Impulse-Vector
            float fwdImpulse = (forward == backward) ? 0f : (forward ? 1f : -1f);
            float leftImpulse= (left    == right   ) ? 0f : (left    ? 1f : -1f);
            // In the example above, leftImpulse is -1 instead of the 0 that two held keys would
            // give.
            this.moveVector = new Vec2(leftImpulse, fwdImpulse);
        }

        // Save last press
        snaptap$wasLeft    = in.left();
        snaptap$wasRight   = in.right();
        snaptap$wasForward = in.forward();
        snaptap$wasBackward= in.backward();
    }
}
