/*
 * Client-side RMI stub for the reports home interface, forwarding each home method through the
 * RemoteRef it holds. A static check decides once whether RemoteRef offers the method-based
 * invoke; if it does, each call passes a reflected Method, its arguments and a per-method hash
 * that the skeleton maps to an operation number. Otherwise each call opens a RemoteCall with the
 * operation's index in the operations array and the interface hash, writes any argument, invokes,
 * reads any result and calls done. Runtime exceptions, remote exceptions and each method's
 * declared EJB exceptions pass through unchanged; any other checked exception is wrapped in
 * UnexpectedException.
 */
package org.objectweb.jonas_gen.com.ext.portlet.reports.service.ejb;

import com.ixbevan.portlet.reports.service.ejb.ReportsEntryServiceEJB;
import com.ixbevan.portlet.reports.service.ejb.ReportsEntryServiceHome;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Implements both ReportsEntryServiceHome and EJBHome, so a client can hold it wherever either
 * home type is expected.
 */
public final class JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home_Stub
    extends RemoteStub implements ReportsEntryServiceHome, Remote, EJBHome {
    /**
     * -- Operations array
     */
    private static final Operation[] operations = {
        new Operation("com.ixbevan.portlet.reports.service.ejb.ReportsEntryServiceEJB create()"),
                new Operation("javax.ejb.EJBMetaData getEJBMetaData()"),
                new Operation("javax.ejb.HomeHandle getHomeHandle()"),
                new Operation("void remove(java.lang.Object)"),
                new Operation("void remove(javax.ejb.Handle)")     
    };

    /**
     * -- $interfaceHash = interface hash code
     */
    private static final long interfaceHash = -7914947998594449391L;
    
	
	/**
	 * -- Serial Version UID
	 */
	private static final long serialVersionUID = 2;

    /**
     * -- Whether RemoteRef offers invoke(Remote, Method, Object[], long)
     */
    private static boolean useNewInvoke;

    /**
     * -- Methodes of the interface
     */
    private static Method methodCreate;
    /**
     * Like methodCreate, these are assigned only in the static block and read only when
     * useNewInvoke is true.
     */
    private static Method methodGetEJBMetaData;
    private static Method methodGetHomeHandle;
    private static Method methodRemoveObject;
    private static Method methodRemoveHandle;

    
    static {
        // useNewInvoke is set true before the interface methods are looked up, so the catch below
        // can undo it if any lookup fails.
        try {
            /**
             * -- Check whether RemoteRef offers the method-based invoke
             */
            RemoteRef.class.getMethod("invoke",
                Remote.class,
                Method.class,
                Object[].class,
                Long.TYPE);
            useNewInvoke = true;
            
            /**
             * -- Initialization of the methodes of the interface
             */
            methodCreate = ReportsEntryServiceHome.class.getMethod("create");
        
            // getEJBMetaData, getHomeHandle and both remove overloads are looked up on EJBHome,
            // which declares them, while create comes from the reports home interface.
            methodGetEJBMetaData = EJBHome.class.getMethod("getEJBMetaData");
        
            methodGetHomeHandle = EJBHome.class.getMethod("getHomeHandle");
        
            methodRemoveObject = EJBHome.class.getMethod("remove", Object.class);
        
            methodRemoveHandle = EJBHome.class.getMethod("remove", Handle.class);
        
        } catch (NoSuchMethodException e) {
        	// Any missing method, from RemoteRef or from the interfaces, resets the flag, so the
        	// Method fields are used only when all five lookups succeeded.
        	useNewInvoke = false;
        }

    }

    /**
     * -- Constructors
     */
    public JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home_Stub() {
        super();
    }

    public JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home_Stub(RemoteRef ref) {
        // The reference every method below sends its calls through.
        super(ref);
    }

    public com.ixbevan.portlet.reports.service.ejb.ReportsEntryServiceEJB create()
        throws RemoteException, CreateException {
        // The catch chain rethrows RuntimeException, RemoteException and CreateException as they
        // are and wraps any other checked exception, since RemoteRef.invoke declares Exception.
        try {
            if (useNewInvoke) {
                // create has no arguments, so null is passed; the long is the hash the skeleton
                // maps to opnum 0.
                return (ReportsEntryServiceEJB) ref.invoke(this, methodCreate, null,
                			 7460098531582759782L);
            } else {
                    // beginRequest 
                    RemoteCall call = ref.newCall(this, operations, 0,
                			 interfaceHash);
                    ref.invoke(call);  // invoke the call.
                    try {
                        // The return value is read only after invoke completes; done in the
                        // finally block runs even when unmarshalling fails.
                        ObjectInput in = call.getInputStream();// get the input stream (return values)
                        return (ReportsEntryServiceEJB)in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling return", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling return", e);
		    } finally {
		    	ref.done(call); // ok. Call is server returning.
                    }
            }
        } catch(RuntimeException bug) { throw bug;
        } catch(RemoteException re) { throw re;
        } catch(CreateException e) { throw e;
        } catch (Exception _ex) { throw new UnexpectedException("undeclared checked exception", _ex); }
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException {
        try {
            if (useNewInvoke) {
                // The hash selects opnum 1 in the skeleton, matching the index 1 used below.
                return (EJBMetaData) ref.invoke(this, methodGetEJBMetaData, null,
                			 6217030353865232067L);
            } else {
                    // beginRequest 
                    RemoteCall call = ref.newCall(this, operations, 1,
                			 interfaceHash);
                    ref.invoke(call);  // invoke the call.
                    try {
                        ObjectInput in = call.getInputStream();// get the input stream (return values)
                        return (EJBMetaData)in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling return", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling return", e);
		    } finally {
		    	ref.done(call); // ok. Call is server returning.
                    }
            }
        } catch(RuntimeException bug) { throw bug;
        } catch(RemoteException re) { throw re;
        } catch (Exception _ex) { throw new UnexpectedException("undeclared checked exception", _ex); }
    }

    public HomeHandle getHomeHandle()
        throws RemoteException {
        try {
            if (useNewInvoke) {
                // Hash and index both select operation 2, getHomeHandle.
                return (HomeHandle) ref.invoke(this, methodGetHomeHandle, null,
                			 -8748260460775500658L);
            } else {
                    // beginRequest 
                    RemoteCall call = ref.newCall(this, operations, 2,
                			 interfaceHash);
                    ref.invoke(call);  // invoke the call.
                    try {
                        ObjectInput in = call.getInputStream();// get the input stream (return values)
                        return (HomeHandle)in.readObject();
                    } catch (IOException e) {
                        throw new UnmarshalException("error unmarshalling return", e);
                    } catch (ClassNotFoundException e) {
                        throw new UnmarshalException("error unmarshalling return", e);
		    } finally {
		    	ref.done(call); // ok. Call is server returning.
                    }
            }
        } catch(RuntimeException bug) { throw bug;
        } catch(RemoteException re) { throw re;
        } catch (Exception _ex) { throw new UnexpectedException("undeclared checked exception", _ex); }
    }

    public void remove(java.lang.Object arg0)
        throws RemoteException, RemoveException {
        // Assigned only in the fallback branch; the method-based branch needs no RemoteCall.
        RemoteCall call;
        try {
            if (useNewInvoke) {
				// The argument travels in a one-element array; the hash maps to opnum 3,
				// distinguishing this overload from remove(Handle).
				ref.invoke(this, methodRemoveObject, new Object[] { arg0 },
				 4460578865329725433L);
			} else {
                    // beginRequest 
                    call = ref.newCall(this, operations, 3,
                			 interfaceHash);
                    try {
                        // The argument must be written before invoke; an IOException here becomes
                        // MarshalException, a RemoteException, which the catch chain rethrows.
                        ObjectOutput out = call.getOutputStream();// get the output stream (arguments)
		    	out.writeObject(arg0);
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling arguments", e);
                    }

                    ref.invoke(call);  // invoke the call.
		    // With no return value to read, done follows invoke directly.
		    ref.done(call); 
            }
        } catch(RuntimeException bug) { throw bug;
        } catch(RemoteException e) { throw e;
        } catch(RemoveException re) { throw re;
        } catch (Exception _ex) { throw new UnexpectedException("undeclared checked exception", _ex); }
    }

    public void remove(Handle arg0)
        throws RemoteException, RemoveException {
        RemoteCall call;
        try {
            if (useNewInvoke) {
				// This hash maps to opnum 4, so the two same-named remove overloads reach
				// different skeleton cases.
				ref.invoke(this, methodRemoveHandle, new Object[] { arg0 },
				 1121126102706750000L);
			} else {
                    // beginRequest 
                    call = ref.newCall(this, operations, 4,
                			 interfaceHash);
                    try {
                        ObjectOutput out = call.getOutputStream();// get the output stream (arguments)
		    	// The Handle is written as the only argument, which the skeleton reads back and
		    	// casts to Handle.
		    	out.writeObject(arg0);
                    } catch (IOException e) {
                        throw new MarshalException("error marshalling arguments", e);
                    }

                    ref.invoke(call);  // invoke the call.
		    ref.done(call); 
            }
        } catch(RuntimeException bug) { throw bug;
        } catch(RemoteException e) { throw e;
        } catch(RemoveException re) { throw re;
        } catch (Exception _ex) { throw new UnexpectedException("undeclared checked exception", _ex); }
    }
}
