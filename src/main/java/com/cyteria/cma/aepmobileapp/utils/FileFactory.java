/*
 * Creates a File for a named child of a parent path through an instance method.
 */
package com.cyteria.cma.aepmobileapp.utils;

import java.io.File;

public class FileFactory {
    public File createChildFile(File parent, String child){
        return new File(parent, child);
    }
}
