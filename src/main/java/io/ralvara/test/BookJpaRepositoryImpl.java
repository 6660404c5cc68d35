/*
 * Component repository that stores and lists books through the injected SessionFactory: save
 * persists inside a transaction, findAll runs an HQL query in a session.
 */
package io.ralvara.test;

import io.ralvara.core.annotation.Autowired;
import io.ralvara.core.annotation.Component;

import org.hibernate.SessionFactory;

import java.util.List;

@Component
public class BookJpaRepositoryImpl implements BookJpaRepository {
    @Autowired
    SessionFactory sessionFactory;

    public void save(Book entity) { sessionFactory.inTransaction(session -> session.persist(entity)); }

    public List<Book> findAll() {
        return sessionFactory.fromSession(session -> session.createQuery("from Book", Book.class).list());
    }
}
