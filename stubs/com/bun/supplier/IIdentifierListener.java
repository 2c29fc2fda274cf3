// Stand-in for the MSA OAID SDK 1.0.x listener (com.bun.supplier, shipped only as a vendor AAR).
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
