/*
 * Holds one book title, fixed at construction and only ever read back.
 */
package com.dravaro.a12thhindisolutions.Model;

/**
 * One row of MainActivity's book list.
 */
public class BookModel {
    private final String books;

    public BookModel(String books) {
        this.books = books;
    }

    public String getBooks() {
        return books;
    }
}
