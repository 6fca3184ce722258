/*
 * Checks that UTCJposServiceInstanceFactory builds the class named by an entry's "serviceClass"
 * property, passes it that same entry, and reports a missing or unusable class as a JposException
 * with code 104.
 */
package com.selmemex.jpos;

import static org.junit.Assert.*;

import jpos.JposException;
import jpos.config.JposEntry;
import jpos.config.simple.SimpleEntry;
import jpos.loader.JposServiceInstance;
import org.junit.Test;

public class UTCJposServiceInstanceFactoryTest
{
    /**
     * Minimal service that keeps the entry it receives so the test can inspect it.
     */
    public static class Service implements JposServiceInstance, DeviceService
    {
        JposEntry entry;

        public void setJposEntry(JposEntry entry)
        {
            this.entry = entry;
        }

        public void deleteInstance()
        {
        }
    }

    private static JposEntry entry(String serviceClass)
    {
        JposEntry entry = new SimpleEntry("device", null);
        // A null name leaves the property out, giving the missing-property case.
        if(serviceClass != null)
            entry.addProperty("serviceClass", serviceClass);
        return entry;
    }

    @Test
    public void createsTheServiceAndHandsItTheEntry() throws JposException
    {
        JposEntry entry = entry(Service.class.getName());
        // assertSame checks identity, so a copied entry fails.
        assertSame(entry, ((Service)new UTCJposServiceInstanceFactory().createInstance("device", entry)).entry);
    }

    @Test
    public void failuresBecomeError104()
    {
        // java.lang.Object loads but implements neither interface.
        for(String serviceClass : new String[] { null, "java.lang.Object" })
        {
            try
            {
                new UTCJposServiceInstanceFactory().createInstance("device", entry(serviceClass));
                // Reached only when no exception was thrown.
                fail(serviceClass);
            }
            catch(JposException e)
            {
                assertEquals(104, e.getErrorCode());
            }
        }
    }
}
