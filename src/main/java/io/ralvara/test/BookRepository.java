/*
 * Keeps books in an in-memory list seeded with three entries, taking ids from one shared counter
 * so that seeded and saved books get rising ids from 1.
 */
package io.ralvara.test;

import io.ralvara.core.annotation.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

@Component
public class BookRepository {
    private final List<Book> books = new ArrayList<>();
    /**
     * Holds the next id to hand out; seeding uses 1 to 3, so the first save gets 4.
     */
    private final AtomicInteger counter = new AtomicInteger(1);

    public BookRepository() {
        books.add(new Book(counter.getAndIncrement(), "Clean Code", "Robert Martin"));
        books.add(new Book(counter.getAndIncrement(), "The Pragmatic Programmer", "David Thomas"));
        books.add(new Book(counter.getAndIncrement(), "Design Patterns", "Gang of Four"));
    }

    /**
     * Callers get an unmodifiable snapshot and cannot change the stored list.
     */
    public List<Book> findAll() { return List.copyOf(books); }

    public Optional<Book> findById(int id) {
        return books.stream().filter(b -> b.id == id).findFirst();
    }

    public Book save(Book book) {
        book.id = counter.getAndIncrement();
        books.add(book);
        return book;
    }
}
