/*
 * Supplies a Hibernate SessionFactory as a bean: because the factory method's declaring class is
 * resolved through getBean, the context creates this object and injects its DataSource before
 * sessionFactory runs. Entity classes found in the configured packages are added, and the schema
 * is updated to match them.
 */
package io.ralvara.jpa;

import io.ralvara.aop.AopApplicationContext;
import io.ralvara.core.annotation.Autowired;
import io.ralvara.core.annotation.Bean;

import jakarta.persistence.Entity;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

import javax.sql.DataSource;

public class LocalSessionFactoryBean {
    @Autowired
    DataSource dataSource;
    String[] packages;

    public LocalSessionFactoryBean packagesToScan(String... packages) { this.packages = packages; return this; }

    @Bean
    public SessionFactory sessionFactory() {
        var configuration = new Configuration().setProperty("hibernate.hbm2ddl.auto", "update");
        configuration.getProperties().put("hibernate.connection.datasource", dataSource);
        // packagesToScan must be called first; otherwise packages is null here.
        for (var p : packages)
            for (var type : AopApplicationContext.scan(p))
                if (type.isAnnotationPresent(Entity.class)) configuration.addAnnotatedClass(type);
        return configuration.buildSessionFactory();
    }
}
