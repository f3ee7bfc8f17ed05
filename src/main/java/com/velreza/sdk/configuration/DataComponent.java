/*
 * Names the data components a configuration block can list, each matched to a JSON key by exact
 * constant name.
 */
package com.velreza.sdk.configuration;

public enum DataComponent {
    location,
    account,
    applications,
    phone,
    network,
    app_data
}
