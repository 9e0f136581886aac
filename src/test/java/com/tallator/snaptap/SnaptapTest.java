package com.tallator.snaptap;

import static org.junit.jupiter.api.Assertions.*;

import com.tallator.snaptap.client.config.SnapTapConfig;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.AutoConfigClient.ConfigScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

class SnaptapTest {
    static final Path CONFIG = Path.of("config/snaptap.json");

    // Runs Main from the given config file; its lines, a tick's as its move vector "x y".
    static List<String> run(String config, String... ticks) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, config);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(ticks);
        } finally {
            System.setOut(out);
        }
        // For example, a tick line ending in Vec2[x=-1.0, y=0.0] becomes "-1.0 0.0", while chat
        // lines contain no x= and stay whole.
        return printed.toString().lines().map(l -> l.replaceAll(".*x=(\\S+), y=(\\S+)]", "$1 $2")).toList();
    }

    @Test
    void lastPressedKeyOfAnAxisWins() throws Exception {
        // With opposing keys held, the later press decides: a then ad gives -1.0, d then ad gives
        // 1.0, and both pressed in the same tick give -1.0.
        assertEquals(List.of("1.0 0.0", "-1.0 0.0", "-1.0 0.0", "1.0 0.0", "0.0 1.0", "0.0 -1.0", "-1.0 0.0"),
                run("{}", "a", "ad", "d", "ad", "w", "ws", "ad"));
    }

    @Test
    void configSwitchesGateIt() throws Exception {
        assertEquals(List.of("0.0 0.0", "0.0 -1.0"), run("{\"horizontalAxis\":false}", "ad", "ws"));
        assertEquals(List.of("-1.0 0.0", "0.0 0.0"), run("{\"verticalAxis\":false}", "ad", "ws"));
        assertEquals(List.of("0.0 0.0"), run("{\"enabled\":false}", "ad"));
    }

    @Test
    void toggleKeyFlipsSavesAndTellsTheChat() throws Exception {
        // Each j is one toggle click. Chat comes before the tick's vector because tick listeners
        // run before Main prints.
        assertEquals(List.of("[CHAT] SnapTap: AUS", "[CHAT] SnapTap: AN", "0.0 0.0", "[CHAT] SnapTap: AUS", "0.0 0.0"),
                run("{}", "jj", "j"));
        // Rerunning with the file saved after three toggles gives no movement.
        assertEquals(List.of("0.0 0.0"), run(Files.readString(CONFIG), "ad"));
    }

    @Test
    void modMenuScreenEditsTheConfigOverItsParent() throws Exception {
        // Running with no ticks only runs the entrypoints, which the config holder lookup below
        // depends on.
        run("{}");
        Screen modMenu = new Screen();
        ConfigScreen screen = (ConfigScreen) new ModMenuIntegration().getModConfigScreenFactory().create(modMenu);
        assertSame(modMenu, screen.parent);
        assertSame(AutoConfig.getConfigHolder(SnapTapConfig.class).getConfig(), screen.config);
    }
}
