// Stand-in for Fabric API's ClientTickEvents: listeners the game calls after each tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.minecraft.client.Minecraft;

import java.util.ArrayList;
import java.util.function.Consumer;

public interface ClientTickEvents {
    Event END_CLIENT_TICK = new Event();

    class Event extends ArrayList<Consumer<Minecraft>> {
        public void register(Consumer<Minecraft> listener) {
            add(listener);
        }
    }
}
