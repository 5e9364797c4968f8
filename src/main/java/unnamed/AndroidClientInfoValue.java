/*
 * Holds a fixed set of twelve client attributes (an Integer SDK version plus eleven strings) as an
 * immutable value with field-by-field equality, hashing and a readable toString. Instances come
 * only from the nested Builder, because the constructor is private; the Builder collects values
 * through chained setters and copies them into that constructor on build. equals and hashCode read
 * the same twelve fields, so two instances built with equal values compare equal and hash alike.
 * equals also accepts any other AndroidClientInfo and reads that object's side through its
 * getters.
 */
package unnamed;

final class AndroidClientInfoValue extends AndroidClientInfo {

    @Override
    public String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public String getDevice() {
        return this.device;
    }

    @Override
    public String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public boolean equals(Object whichObject) {
        // Fields are compared in a fixed order, and the first mismatch returns false. For each
        // field, null on this side matches only null on the other side; otherwise the String or
        // Integer equals decides, so an empty string and null count as different.
        if(whichObject == this) {
            return true;
        } else if(!(whichObject instanceof AndroidClientInfo)) {
            return false;
        } else {
            AndroidClientInfo which = (AndroidClientInfo)whichObject;
            if(this.sdkVersion == null) {
                if(which.getSdkVersion() != null) {
                    return false;
                }
            } else if(!this.sdkVersion.equals(which.getSdkVersion())) {
                return false;
            }

            if(this.model == null) {
                if(which.getModel() != null) {
                    return false;
                }
            } else if(!this.model.equals(which.getModel())) {
                return false;
            }

            if(this.hardware == null) {
                if(which.getHardware() != null) {
                    return false;
                }
            } else if(!this.hardware.equals(which.getHardware())) {
                return false;
            }

            if(this.device == null) {
                if(which.getDevice() != null) {
                    return false;
                }
            } else if(!this.device.equals(which.getDevice())) {
                return false;
            }

            if(this.product == null) {
                if(which.getProduct() != null) {
                    return false;
                }
            } else if(!this.product.equals(which.getProduct())) {
                return false;
            }

            if(this.osBuild == null) {
                if(which.getOsBuild() != null) {
                    return false;
                }
            } else if(!this.osBuild.equals(which.getOsBuild())) {
                return false;
            }

            if(this.manufacturer == null) {
                if(which.getManufacturer() != null) {
                    return false;
                }
            } else if(!this.manufacturer.equals(which.getManufacturer())) {
                return false;
            }

            if(this.fingerprint == null) {
                if(which.getFingerprint() != null) {
                    return false;
                }
            } else if(!this.fingerprint.equals(which.getFingerprint())) {
                return false;
            }

            if(this.locale == null) {
                if(which.getLocale() != null) {
                    return false;
                }
            } else if(!this.locale.equals(which.getLocale())) {
                return false;
            }

            if(this.country == null) {
                if(which.getCountry() != null) {
                    return false;
                }
            } else if(!this.country.equals(which.getCountry())) {
                return false;
            }

            if(this.mccMnc == null) {
                if(which.getMccMnc() != null) {
                    return false;
                }
            } else if(!this.mccMnc.equals(which.getMccMnc())) {
                return false;
            }

            if(this.applicationBuild == null) {
                if(which.getApplicationBuild() != null) {
                    return false;
                }
            } else if(!this.applicationBuild.equals(which.getApplicationBuild())) {
                return false;
            }

            // Reached only after all twelve fields matched.
            return true;
        }
    }

    @Override
    public String getHardware() {
        return this.hardware;
    }

    @Override
    public String getLocale() {
        return this.locale;
    }

    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0. An sdkVersion of 0 also hashes to 0, so null and 0 hash
        // alike even though equals tells them apart.
        int var1 = this.sdkVersion == null?0:this.sdkVersion.hashCode();
        // The hash starts from the constant 1000003. Each field hash is XORed in and the total is
        // multiplied by 1000003, with int overflow simply wrapping. With a null or zero
        // sdkVersion, this first step gives 1000003 × 1000003 = 1000006000009, which wraps to
        // -721379959.
        int var2 = (var1 ^ 1000003) * 1000003;
        var1 = this.model == null?0:this.model.hashCode();
        var2 = (var2 ^ var1) * 1000003;
        var1 = this.hardware == null?0:this.hardware.hashCode();
        var2 = (var2 ^ var1) * 1000003;
        var1 = this.device == null?0:this.device.hashCode();
        var2 = (var2 ^ var1) * 1000003;
        var1 = this.product == null?0:this.product.hashCode();
        var2 = (var2 ^ var1) * 1000003;
        var1 = this.osBuild == null?0:this.osBuild.hashCode();
        var2 = (var2 ^ var1) * 1000003;
        var1 = this.manufacturer == null?0:this.manufacturer.hashCode();
        var2 = (var2 ^ var1) * 1000003;
        var1 = this.fingerprint == null?0:this.fingerprint.hashCode();
        var2 = (var2 ^ var1) * 1000003;
        var1 = this.locale == null?0:this.locale.hashCode();
        var2 = (var2 ^ var1) * 1000003;
        var1 = this.country == null?0:this.country.hashCode();
        var2 = (var2 ^ var1) * 1000003;
        var1 = this.mccMnc == null?0:this.mccMnc.hashCode();
        var2 = (var2 ^ var1) * 1000003;
        var1 = this.applicationBuild == null?0:this.applicationBuild.hashCode();
        // The last field is XORed in without the trailing multiply.
        var2 ^= var1;
        return var2;
    }

    @Override
    public String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public String getModel() {
        return this.model;
    }

    @Override
    public String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public String getProduct() {
        return this.product;
    }

    @Override
    public Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public String toString() {
        // Unset fields print as the text null, because string concatenation renders a null
        // reference that way.
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }

    /**
     * The parameters are positional and eleven share the String type, so swapping two of them here
     * or in build would still compile. The order must stay the same in both places.
     */
    private AndroidClientInfoValue(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Any field added here must also be handled in equals, hashCode and toString; otherwise equal
     * objects could hash differently.
     */
    private final Integer sdkVersion;
    private final String model;
    private final String hardware;
    private final String device;
    private final String product;
    private final String osBuild;
    private final String manufacturer;
    private final String fingerprint;
    private final String locale;
    private final String country;
    private final String mccMnc;
    private final String applicationBuild;

    /**
     * Collects values in mutable fields. A setter that is never called leaves its field null, and
     * nothing is validated, so build never fails.
     */
    static final class Builder extends AndroidClientInfo.Builder {
        private Integer sdkVersion;
        private String model;
        private String hardware;
        private String device;
        private String product;
        private String osBuild;
        private String manufacturer;
        private String fingerprint;
        private String locale;
        private String country;
        private String mccMnc;
        private String applicationBuild;

        Builder() {
        }


        @Override
        public AndroidClientInfo.Builder setApplicationBuild(String applicationBuild) {
            this.applicationBuild = applicationBuild;
            return this;
        }

        @Override
        public AndroidClientInfo.Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        @Override
        public AndroidClientInfo.Builder setDevice(String device) {
            this.device = device;
            return this;
        }

        @Override
        public AndroidClientInfo.Builder setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        @Override
        public AndroidClientInfo.Builder setHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        @Override
        public AndroidClientInfo.Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        @Override
        public AndroidClientInfo.Builder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        @Override
        public AndroidClientInfo.Builder setMccMnc(String mccMnc) {
            this.mccMnc = mccMnc;
            return this;
        }

        @Override
        public AndroidClientInfo.Builder setModel(String model) {
            this.model = model;
            return this;
        }

        @Override
        public AndroidClientInfo.Builder setOsBuild(String osBuild) {
            this.osBuild = osBuild;
            return this;
        }

        @Override
        public AndroidClientInfo.Builder setProduct(String product) {
            this.product = product;
            return this;
        }

        @Override
        public AndroidClientInfo.Builder setSdkVersion(Integer sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        @Override
        public AndroidClientInfo build() {
            return new AndroidClientInfoValue(this.sdkVersion, this.model, this.hardware, this.device, this.product, this.osBuild, this.manufacturer, this.fingerprint, this.locale, this.country, this.mccMnc, this.applicationBuild);
        }
    }
}
