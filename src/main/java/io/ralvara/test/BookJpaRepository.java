/*
 * Contract for saving Book entities one at a time and listing all of them.
 */
package io.ralvara.test;

import java.util.List;

public interface BookJpaRepository {
    void save(Book entity);
    List<Book> findAll();
}
