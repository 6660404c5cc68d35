/*
 * Builds an unpooled PostgreSQL data source from the URL, user name and password held in
 * DataSourceProperties.
 */
package io.ralvara.jdbc;

import org.postgresql.ds.PGSimpleDataSource;

import javax.sql.DataSource;

public class DataSourceFactory {
    public static DataSource create(DataSourceProperties properties) {
        var dataSource = new PGSimpleDataSource();
        dataSource.setURL(properties.url);
        dataSource.setUser(properties.username);
        dataSource.setPassword(properties.password);
        return dataSource;
    }
}
