/*
 * Holds one module's descriptive strings and three string lists. toJson builds a new JSON object
 * on each call and converts each list to a JSON array under its own key. createEmpty gives empty
 * strings and the immutable empty lists from Collections.
 */
package com.jalravia.module;

import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.module.internal.ModuleDetailsApi;
import com.od.gd.ValueConverter;

import java.util.Collections;
import java.util.List;

/**
 * Name, version and build date of a module (such as an SDK wrapper), with what it needs and offers.
 */
public final class ModuleDetails implements ModuleDetailsApi {
    @NonNull public final String name;
    @NonNull public final String version;
    @NonNull public final String buildDate;
    /**
     * The lists are stored as given and read when toJson runs, so later changes by the caller show
     * up in the output.
     */
    @NonNull public final List<String> permissions;
    @NonNull public final List<String> dependencies;
    @NonNull public final List<String> capabilities;

    public ModuleDetails(@NonNull final String name, @NonNull final String version, @NonNull final String buildDate,
                         @NonNull final List<String> permissions, @NonNull final List<String> dependencies,
                         @NonNull final List<String> capabilities) {
        this.name = name;
        this.version = version;
        this.buildDate = buildDate;
        this.permissions = permissions;
        this.dependencies = dependencies;
        this.capabilities = capabilities;
    }

    @NonNull
    public static ModuleDetailsApi create(@NonNull final String name, @NonNull final String version,
                                          @NonNull final String buildDate, @NonNull final List<String> permissions,
                                          @NonNull final List<String> dependencies, @NonNull final List<String> capabilities) {
        return new ModuleDetails(name, version, buildDate, permissions, dependencies, capabilities);
    }

    @NonNull
    public static ModuleDetailsApi createEmpty() {
        // Because these lists are immutable, anything holding this instance cannot add entries to
        // them.
        return create("", "", "", Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    @NonNull
    @Override
    public JsonObjectApi toJson() {
        // Each call starts from an empty object, so two toJson results never share state.
        final JsonObjectApi json = JsonObjectWrapper.createEmpty();
        json.setString("name", name);
        json.setString("version", version);
        json.setString("build_date", buildDate);
        // toArray(new String[0]) returns an array sized to the list, which the converter takes.
        // The same pattern follows for dependencies and capabilities.
        json.setJsonArray("permissions", ValueConverter.stringsToJsonArray(permissions.toArray(new String[0])));
        json.setJsonArray("dependencies", ValueConverter.stringsToJsonArray(dependencies.toArray(new String[0])));
        json.setJsonArray("capabilities", ValueConverter.stringsToJsonArray(capabilities.toArray(new String[0])));
        return json;
    }
}
