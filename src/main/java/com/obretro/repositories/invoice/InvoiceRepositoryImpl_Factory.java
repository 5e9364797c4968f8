/*
 * Builds an InvoiceRepositoryImpl around an InvoiceDao. get reads the dao provider on each call
 * and passes the result to newInstance, which callers can also use directly with a dao they
 * already hold. create only wraps the constructor.
 */
package com.obretro.repositories.invoice;

import com.obretro.data.db.dao.InvoiceDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class InvoiceRepositoryImpl_Factory implements Factory<InvoiceRepositoryImpl> {
    private final Provider<InvoiceDao> invoiceDaoProvider;

    public InvoiceRepositoryImpl_Factory(Provider<InvoiceDao> invoiceDaoProvider) {
        this.invoiceDaoProvider = invoiceDaoProvider;
    }

    public static InvoiceRepositoryImpl_Factory create(Provider<InvoiceDao> invoiceDaoProvider) {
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
