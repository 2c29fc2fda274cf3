// Stand-in for the MSA OAID SDK 1.0.x id supplier (com.bun.supplier, shipped only as a vendor AAR).
package com.bun.supplier;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
