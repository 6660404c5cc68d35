/*
 * Declares two container-managed beans: a DataSource for a local PostgreSQL database built from
 * connection properties, and a session factory bean that scans this package.
 */
package io.ralvara.test;

import io.ralvara.core.annotation.Bean;
import io.ralvara.core.annotation.Configuration;
import io.ralvara.jdbc.DataSourceFactory;
import io.ralvara.jdbc.DataSourceProperties;
import io.ralvara.jpa.LocalSessionFactoryBean;

import javax.sql.DataSource;

@Configuration
public class AppConfig {

    @Bean
    public DataSource dataSource() {
        // The properties are set through chained calls and passed whole to the factory, which
        // builds the DataSource.
        return DataSourceFactory.create(
                new DataSourceProperties()
                        .url("jdbc:postgresql://localhost:5432/ralvara")
                        .username("ralvara")
                        .password("<db-password>")
        );
    }

    @Bean
    public LocalSessionFactoryBean sessionFactory() {
        // Only classes under io.ralvara.test are scanned by this session factory.
        return new LocalSessionFactoryBean()
                .packagesToScan("io.ralvara.test");
    }
}
