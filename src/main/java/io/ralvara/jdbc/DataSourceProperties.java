/*
 * Fluent holder of connection settings; each setter returns this, and fields stay package-visible
 * for DataSourceFactory.
 */
package io.ralvara.jdbc;

public class DataSourceProperties {
    String url, username, password;

    public DataSourceProperties url(String url) { this.url = url; return this; }

    public DataSourceProperties username(String username) { this.username = username; return this; }

    public DataSourceProperties password(String password) { this.password = password; return this; }
}
