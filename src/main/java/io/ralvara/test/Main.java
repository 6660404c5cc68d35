package io.ralvara.test;

import io.ralvara.aop.AopApplicationContext;

import org.hibernate.SessionFactory;

public class Main {
    public static void main(String[] args) {
        // Both packages are scanned, so beans from io.ralvara.jpa are available here.
        var ctx = new AopApplicationContext("io.ralvara.test", "io.ralvara.jpa");

        // grab the Hibernate SessionFactory from the Ralvara container
        SessionFactory sessionFactory = ctx.getBean(SessionFactory.class);

        BookJpaRepository repository =
                ctx.getBean(BookJpaRepository.class);

        repository.save(new Book("Clean Code", "Robert Martin"));
        repository.save(new Book("Effective Java", "Joshua Bloch"));

        // Prints one line per stored book, as "id | title | author", in findAll order.
        repository.findAll().forEach(b -> System.out.println(b.id + " | " + b.title + " | " + b.author));

        // close Hibernate when the app shuts down
        sessionFactory.close();
    }
}
