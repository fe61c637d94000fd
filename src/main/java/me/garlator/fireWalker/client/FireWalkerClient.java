/*
 * Client entry point whose initializer is empty, so no client-only setup runs.
 */
package me.garlator.fireWalker.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class FireWalkerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
