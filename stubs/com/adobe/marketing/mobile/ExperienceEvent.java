// Stand-in for the Adobe Experience Platform SDK (not served here): an event carrying the XDM map the app builds.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class ExperienceEvent {
    private final Map<String, Object> xdmSchema;

    private ExperienceEvent(Map<String, Object> xdmSchema) {
        this.xdmSchema = xdmSchema;
    }

    public Map<String, Object> getXdmSchema() {
        return xdmSchema;
    }

    public static final class Builder {
        private Map<String, Object> xdmSchema;

        public Builder setXdmSchema(Map<String, Object> schema) {
            this.xdmSchema = schema;
            return this;
        }

        public ExperienceEvent build() {
            return new ExperienceEvent(xdmSchema);
        }
    }
}
