package com.evvitor.chitu.data.net;

/**
 * The local source DataRepository is built with. LocalDataSource declares nothing yet: local data
 * (history, downloads, ad counters) is read through the DAOs in data.db.
 */
public class LocalDataSourceImpl implements LocalDataSource {
    private static final LocalDataSourceImpl instance = new LocalDataSourceImpl();

    public static LocalDataSourceImpl getInstance() {
        return instance;
    }
}
