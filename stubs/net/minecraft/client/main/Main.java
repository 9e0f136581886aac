// Stand-in host for Minecraft and Fabric Loader: runs the entrypoints and a tick per argument.
package net.minecraft.client.main;

import com.tallator.snaptap.Snaptap;
import com.tallator.snaptap.client.SnaptapClient;
import com.tallator.snaptap.client.mixin.KeyboardInputMixin;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.phys.Vec2;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import java.lang.reflect.Method;

public class Main {
    /**
     * Unlike Minecraft's main, which parses launch options and starts the game, each argument here
     * is one tick's held keys, and each j is a toggle-key click.
     */
    public static void main(String[] args) throws Exception {
        new Snaptap().onInitialize();
        new SnaptapClient().onInitializeClient();
        Minecraft client = new Minecraft();
        client.player = new LocalPlayer();
        // KeyboardInput with the mixin woven in: tick is vanilla's part.
        var input = new KeyboardInputMixin() {
            void tick(String held) {
                boolean w = held.contains("w"), s = held.contains("s"), a = held.contains("a"), d = held.contains("d");
                keyPresses = new Input(w, s, a, d, false, false, false);
                moveVector = new Vec2(Boolean.compare(a, d), Boolean.compare(w, s));
            }
        };
        Method apply = KeyboardInputMixin.class.getDeclaredMethod("snaptap$apply", CallbackInfo.class);
        apply.setAccessible(true);
        for (String keys : args) {
            keys.chars().filter(c -> c == 'j').forEach(c -> KeyMapping.click(GLFW.GLFW_KEY_J));
            input.tick(keys);
            apply.invoke(input, new CallbackInfo("tick", false));
            ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(client));
            System.out.println(keys + ": " + input.keyPresses + " " + input.moveVector);
        }
    }
}
