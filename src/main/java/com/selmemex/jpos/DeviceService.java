package com.selmemex.jpos;

import jpos.config.JposEntry;

// Implemented by the service classes that UTCJposServiceInstanceFactory creates.
public interface DeviceService
{
    void setJposEntry(JposEntry entry);
}
