/*
 * Wraps BookRepository: listing passes through, a missing id becomes a NoSuchBeanException, and
 * untitled books are rejected before saving.
 */
package io.ralvara.test;

import io.ralvara.core.annotation.Autowired;
import io.ralvara.core.annotation.Component;
import io.ralvara.core.beans.NoSuchBeanException;

import java.util.List;

@Component
public class BookService {
    @Autowired
    BookRepository repository;

    public List<Book> getAllBooks() { return repository.findAll(); }

    public Book getBook(int id) {
        return repository.findById(id)
                .orElseThrow(() -> new NoSuchBeanException("Book not found: " + id));
    }

    public Book createBook(Book book) {
        // A null or whitespace-only title fails here, so the repository never assigns it an id.
        if (book.title == null || book.title.isBlank())
            throw new IllegalArgumentException("Title cannot be empty");
        return repository.save(book);
    }
}
