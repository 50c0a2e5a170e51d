// Stand-in for the Calldorado caller-ID SDK (not served): the country picker's callback.
package com.calldorado.blocking;

import com.calldorado.data.Country;

public interface CountryPickerListener {
    void b(Country country);
}
