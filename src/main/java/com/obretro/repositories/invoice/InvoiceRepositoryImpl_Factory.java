package com.obretro.repositories.invoice;

import com.obretro.data.db.dao.InvoiceDao;

import unnamed.iq1;
import unnamed.sc0;

/**
 * Builds InvoiceRepositoryImpl from its DAO provider; no instance is cached, so a new repository
 * comes back on every get.
 */
public final class InvoiceRepositoryImpl_Factory implements sc0<InvoiceRepositoryImpl> {
    private final iq1<InvoiceDao> invoiceDaoProvider;

    public InvoiceRepositoryImpl_Factory(iq1<InvoiceDao> invoiceDaoProvider) {
        this.invoiceDaoProvider = invoiceDaoProvider;
    }

    public static InvoiceRepositoryImpl_Factory create(iq1<InvoiceDao> invoiceDaoProvider) {
        return new InvoiceRepositoryImpl_Factory(invoiceDaoProvider);
    }

    public static InvoiceRepositoryImpl newInstance(InvoiceDao invoiceDao) {
        return new InvoiceRepositoryImpl(invoiceDao);
    }

    @Override
    public InvoiceRepositoryImpl get() {
        return newInstance(invoiceDaoProvider.get());
    }
}
