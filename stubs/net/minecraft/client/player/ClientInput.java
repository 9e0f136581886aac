// Stand-in for Minecraft's ClientInput.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Input;
import net.minecraft.world.phys.Vec2;

public class ClientInput {
    /**
     * Both start null here, whereas Minecraft starts them at Input.EMPTY and Vec2.ZERO.
     */
    public Input keyPresses;
    public Vec2 moveVector;
}
