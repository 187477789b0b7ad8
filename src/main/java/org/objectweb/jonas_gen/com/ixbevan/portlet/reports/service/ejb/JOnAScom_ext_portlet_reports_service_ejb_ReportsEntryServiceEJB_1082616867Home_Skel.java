/*
 * Unpacks incoming RMI calls for the home object and runs them on it. dispatch picks one of five
 * operations, either from a per-method hash when opnum is negative or from opnum itself after
 * checking the interface hash, then casts the target to the home class. Each case reads any
 * argument from the input stream, releases that stream, invokes the matching home method and opens
 * the result stream, writing the return value when there is one. Positions in the operations array
 * are the operation numbers shared with the client stub.
 */
package org.objectweb.jonas_gen.com.ext.portlet.reports.service.ejb;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

import javax.ejb.Handle;

/**
 *
 * Skeleton class for the home interface.
 */

public final class JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home_Skel 
                                     implements Skeleton {

    	// the operations array, indexed by operation number
    	private static final Operation[] operations = {
        	new Operation("com.ixbevan.portlet.reports.service.ejb.ReportsEntryServiceEJB create()"),
        	new Operation("javax.ejb.EJBMetaData getEJBMetaData()"),
	        new Operation("javax.ejb.HomeHandle getHomeHandle()"),
	        new Operation("void remove(java.lang.Object)"),
	        new Operation("void remove(javax.ejb.Handle)")
	};

    // generated hash code
    private static final long interfaceHash = -7914947998594449391L;

    /**
     * Return the operations associated with this skeleton.
     */
    public Operation[] getOperations () {
        // A copy is returned so callers cannot replace or reorder entries in the shared static
        // array.
        return operations.clone();
    }

    /**
     * Invoke a call to the remote implementation.
     */
    public void dispatch(Remote remote, RemoteCall call, int opnum, long hash)
        throws Exception {

        // A negative opnum means the client named the method by its hash; for example, hash
        // 7460098531582759782L selects opnum 0, the create case.
        if (opnum < 0) {
            // map the method hash to the operation number
            if (hash == 7460098531582759782L) {
                opnum = 0;
            } else if (hash == 6217030353865232067L) {
                opnum = 1;
            } else if (hash == -8748260460775500658L) {
                opnum = 2;
            } else if (hash == 4460578865329725433L) {
                opnum = 3;
            } else if (hash == 1121126102706750000L) {
                opnum = 4;
            } else {
                // An unknown hash is rejected before the target is cast or any stream is touched.
                throw new UnmarshalException("invalid method hash");
            }
        } else {
            // With an explicit opnum, the caller must send the same interface hash the stub holds;
            // the operation number itself is checked only by the switch default.
            if (hash != interfaceHash)
                throw new SkeletonMismatchException("interface hash mismatch");
        }

        // The target must be the home implementation class; any other Remote raises
        // ClassCastException before any case runs.
        JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home _local = (JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home)remote;
        switch (opnum) {
            case 0:
                {
                    java.lang.Object myResult = null;
                    // create has no arguments, so the input stream is released before the home
                    // method runs.
                    call.releaseInputStream();
                    myResult = _local.create();
                    try {
                        // Passing true opens the stream for a normal return; an exception thrown
                        // by create propagates before this point and no result is written.
                        ObjectOutput out = call.getResultStream(true);
                        out.writeObject(myResult);
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                    break;
                }
            case 1:
                {
                    java.lang.Object myResult = null;
                    call.releaseInputStream();
                    myResult = _local.getEJBMetaData();
                    try {
                        ObjectOutput out = call.getResultStream(true);
                        out.writeObject(myResult);
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                    break;
                }
            case 2:
                {
                    java.lang.Object myResult = null;
                    call.releaseInputStream();
                    myResult = _local.getHomeHandle();
                    try {
                        ObjectOutput out = call.getResultStream(true);
                        out.writeObject(myResult);
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                    break;
                }
            case 3:
                {
                    // The argument is read as a plain Object because this overload takes any
                    // Object.
                    java.lang.Object param1;
                    try {
                        ObjectInput in = call.getInputStream();
                        param1 = in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        // Released in finally so the stream is freed whether or not unmarshalling
                        // succeeded.
                        call.releaseInputStream();
                    }
                    _local.remove (param1);
                    try {
                        // The void method writes no value; opening the result stream alone signals
                        // a normal return.
                        call.getResultStream(true);
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                    break;
                }
            case 4:
                {
                    Handle param1;
                    try {
                        ObjectInput in = call.getInputStream();
                        // A received object that is not a Handle throws ClassCastException, which
                        // neither catch handles, though the finally still releases the input
                        // stream.
                        param1 = (Handle) in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } catch (java.lang.ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling arguments", e);
                    } finally {
                        call.releaseInputStream();
                    }
                    _local.remove (param1);
                    try {
                        call.getResultStream(true);
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling return", e);
                    }
                    break;
                }
            default:
                // Reached only for an explicit opnum outside 0 to 4, since hashes are mapped only
                // to those values.
                throw new UnmarshalException("invalid method number");
        }
    }

}
