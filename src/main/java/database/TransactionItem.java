/*
 * Plain holder with public mutable fields and no logic. The amount is a string too, so callers
 * must parse it before doing any arithmetic.
 */
package database;

/**
 * One row of the "tranjection" table, every column as text.
 */
public class TransactionItem {
    public String id;
    public String category;
    public String amount;
    public String date;
    public String time;
}
