/*
 * No-argument void callback; with a single abstract method, a lambda can implement it.
 */
package app.listener;

public interface ResultListener
{
    void onResult();
}
