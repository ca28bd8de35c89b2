// Stand-in for RetrofitUrlManager's InvalidUrlException (not served; the real one is me.jessyan.retrofiturlmanager).
package com.jessyan.retrofiturlmanager;

/** Thrown for a url that cannot be parsed. */
public class InvalidUrlException extends RuntimeException {

    public InvalidUrlException(String url) {
        super("Invalid url: " + url);
    }
}
