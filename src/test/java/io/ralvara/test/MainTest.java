/*
 * Exercises the application end to end: one test captures the console output of Main and matches
 * the printed book rows; the other builds the context on the test package and checks BookService
 * validation, creation, lookup by id and the error for a missing id.
 */
package io.ralvara.test;

import io.ralvara.aop.AopApplicationContext;
import io.ralvara.core.beans.NoSuchBeanException;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class MainTest {
    @Test
    public void savesAndPrintsBooks() {
        var out = new ByteArrayOutputStream();
        var console = System.out;
        // Swapping System.out routes Main's printed rows into the buffer so the regular expression
        // can check them.
        System.setOut(new PrintStream(out));
        Main.main(null);
        System.setOut(console);
        assertTrue(out.toString().matches("(?s).*Clean Code \\| Robert Martin\\s+\\d+ \\| Effective Java \\| Joshua Bloch\\s+"));
    }

    @Test
    public void addsListsAndFindsBooks() {
        var service = new AopApplicationContext("io.ralvara.test").getBean(BookService.class);
        assertThrows(IllegalArgumentException.class, () -> service.createBook(new Book(" ", "")));
        // Expected id 4 and a count of 4 assume three books were already stored before this call.
        assertEquals(4, service.createBook(new Book("Refactoring", "Fowler")).id);
        assertEquals("Refactoring", service.getBook(4).title);
        assertEquals(4, service.getAllBooks().size());
        assertThrows(NoSuchBeanException.class, () -> service.getBook(42));
    }
}
