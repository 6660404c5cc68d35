/*
 * Hibernate entity for a book with a generated integer id; the no-arg constructor serves
 * Hibernate, the three-argument one sets an id explicitly.
 */
package io.ralvara.test;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

@Entity
public class Book {
    @Id @GeneratedValue
    int id;
    String title;
    String author;

    public Book() {
    }

    public Book(String title, String author) {
        this.title = title;
        this.author = author;
    }

    public Book(int id, String title, String author) {
        this(title, author);
        this.id = id;
    }
}
