/*
 * Builds two JSON arrays, modules and capabilities, under the object's lock. Each register call
 * appends a name-only module entry and its capability, if it has one. Wrapper modules add their
 * full details and every capability they list. Readers get the result of copy() rather than the
 * stored arrays, and reset replaces both with new empty arrays.
 */
package com.jalravia.modules;

import android.content.Context;

import androidx.annotation.NonNull;

import com.json.impl.JsonArrayWrapper;
import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.module.internal.ModuleDetailsApi;
import com.kochava.tracker.internal.ControllerApi;
import com.kochava.tracker.modules.internal.ModulesApi;
import com.od.gd.ReflectUtil;

/**
 * The modules present in this tracker instance and the capabilities they add, as listed in every payload.
 * Optional modules count only when their classes are on the class path.
 */
public final class Modules implements ModulesApi {
    private JsonArrayApi modules = JsonArrayWrapper.createEmpty();
    private JsonArrayApi capabilities = JsonArrayWrapper.createEmpty();

    @NonNull
    public static ModulesApi create(@NonNull final Context context) {
        return new Modules();
    }

    /**
     * Built-in modules carry only a name, and a null capability adds nothing to the capabilities
     * array.
     */
    private synchronized void register(final String name, final String capability) {
        final JsonObjectApi module = JsonObjectWrapper.createEmpty();
        module.setString("name", name);
        modules.addJsonObject(module, true);
        if (capability != null) {
            capabilities.addString(capability, true);
        }
    }

    @Override
    public synchronized void registerWrapper(@NonNull final ModuleDetailsApi details) {
        final JsonObjectApi module = details.toJson();
        modules.addJsonObject(module, true);
        // The capabilities are read back out of the module's own JSON, so they match exactly what
        // toJson wrote.
        final JsonArrayApi moduleCapabilities = module.getJsonArray("capabilities", true);
        for (int i = 0; i < moduleCapabilities.length(); i++) {
            // An entry that cannot be read as a string falls back to an empty string.
            capabilities.addString(moduleCapabilities.getString(i, ""), false);
        }
    }

    @Override
    public void registerCore() {
        register("core", null);
    }

    @Override
    public void registerTracker() {
        register("tracker", null);
    }

    @Override
    public void registerDatapointNetwork() {
        // This registers only when the named class can be found. Without it, neither the module
        // nor the network capability appears.
        if (ReflectUtil.classExists("com.kochava.tracker.datapointnetwork.internal.DataPointCollectionNetwork")) {
            register("datapointnetwork", "network");
        }
    }

    @Override
    public void registerLegacyReferrer() {
        // The same class check applies: the install_referrer capability is listed only when the
        // referrer client class is present.
        if (ReflectUtil.classExists("com.android.installreferrer.api.InstallReferrerClient")) {
            register("legacyreferrer", "install_referrer");
        }
    }

    @Override
    public void registerEvents(@NonNull final ControllerApi controller) {
        // This is registered unconditionally and adds the events capability.
        register("events", "events");
    }

    @Override
    public void registerEngagement(@NonNull final ControllerApi controller) {
        // This is registered unconditionally and adds the push capability.
        register("engagement", "push");
    }

    @Override
    public void registerR8Config() {
        register("r8config", null);
    }

    @NonNull
    @Override
    public synchronized JsonArrayApi getModules() {
        return modules.copy();
    }

    @NonNull
    @Override
    public synchronized JsonArrayApi getCapabilities() {
        return capabilities.copy();
    }

    @Override
    public synchronized void reset() {
        // Registrations after a reset start again from empty arrays.
        modules = JsonArrayWrapper.createEmpty();
        capabilities = JsonArrayWrapper.createEmpty();
    }
}
