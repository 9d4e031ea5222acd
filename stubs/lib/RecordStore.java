/*
 * Each opener puts its own letter before the name and opens that MIDP record store, so
 * cpenRecordStore("save", false) opens "csave" and throws RecordStoreNotFoundException if it is
 * missing.
 */
package lib;

import javax.microedition.rms.RecordStoreException;

/**
 * Stand-in for the game client's multi-instance runtime: the record-store opener of each clone.
 * Each opener opens the MIDP record store named by its clone's letter plus the name, so the clones keep their
 * stores apart.
 */
public class RecordStore {

    public static javax.microedition.rms.RecordStore apenRecordStore(String name, boolean create) throws RecordStoreException {
        return javax.microedition.rms.RecordStore.openRecordStore("a" + name, create);
    }

    public static javax.microedition.rms.RecordStore bpenRecordStore(String name, boolean create) throws RecordStoreException {
        return javax.microedition.rms.RecordStore.openRecordStore("b" + name, create);
    }

    public static javax.microedition.rms.RecordStore cpenRecordStore(String name, boolean create) throws RecordStoreException {
        return javax.microedition.rms.RecordStore.openRecordStore("c" + name, create);
    }

    public static javax.microedition.rms.RecordStore dpenRecordStore(String name, boolean create) throws RecordStoreException {
        return javax.microedition.rms.RecordStore.openRecordStore("d" + name, create);
    }

    public static javax.microedition.rms.RecordStore epenRecordStore(String name, boolean create) throws RecordStoreException {
        return javax.microedition.rms.RecordStore.openRecordStore("e" + name, create);
    }

    public static javax.microedition.rms.RecordStore fpenRecordStore(String name, boolean create) throws RecordStoreException {
        return javax.microedition.rms.RecordStore.openRecordStore("f" + name, create);
    }

    public static javax.microedition.rms.RecordStore gpenRecordStore(String name, boolean create) throws RecordStoreException {
        return javax.microedition.rms.RecordStore.openRecordStore("g" + name, create);
    }

    public static javax.microedition.rms.RecordStore hpenRecordStore(String name, boolean create) throws RecordStoreException {
        return javax.microedition.rms.RecordStore.openRecordStore("h" + name, create);
    }

    public static javax.microedition.rms.RecordStore ipenRecordStore(String name, boolean create) throws RecordStoreException {
        return javax.microedition.rms.RecordStore.openRecordStore("i" + name, create);
    }

    public static javax.microedition.rms.RecordStore jpenRecordStore(String name, boolean create) throws RecordStoreException {
        return javax.microedition.rms.RecordStore.openRecordStore("j" + name, create);
    }
}
