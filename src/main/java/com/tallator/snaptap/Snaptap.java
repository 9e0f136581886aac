package com.tallator.snaptap;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Snaptap implements ModInitializer {
    public static final String MOD_ID = "snaptap";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Only logs; config registration and input handling happen in the client initializer.
        LOGGER.info("Hello Fabric world!");
    }
}
