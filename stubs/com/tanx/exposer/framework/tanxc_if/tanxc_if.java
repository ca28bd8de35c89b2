// Replaces the unserved Tanx ad SDK's HTTP response callback type; this tree only passes it on.
package com.tanx.exposer.framework.tanxc_if;

public interface tanxc_if {
}
